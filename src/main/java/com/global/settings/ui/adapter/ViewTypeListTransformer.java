/*
 * Maps each item of the upstream observable through SettingsAdapter$createListOfViewTypes$1$1.a
 * and emits that mapper's result in its place.
 */
package com.global.settings.ui.adapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class ViewTypeListTransformer implements ObservableTransformer {
    @Override
    public final ObservableSource apply(Observable observable) {
        final SettingsAdapter.Companion companion = SettingsAdapter.Companion;
        // A null upstream throws a NullPointerException here, before the map is built.
        observable.getClass();
        return observable.map(SettingsAdapter$createListOfViewTypes$1$1.a);
    }
}
