/*
 * Each invoke builds a new observable of localization details for one fixed id through
 * LocalizationModel$createDetailsObservable$1, and that observable is shared among its
 * subscribers.
 */
package com.global.stations.localization;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

public final class DetailsObservableSupplier implements Function0 {
    public final LocalizationModel localizationModel;
    public final String id;

    public DetailsObservableSupplier(LocalizationModel localizationModel, String str) {
        this.localizationModel = localizationModel;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        String str = this.id;
        // replay(1).refCount() lets concurrent subscribers share one upstream subscription and
        // gives a late subscriber the latest value. The upstream is dropped when the last
        // subscriber leaves.
        Observable refCount = Observable.just(str).distinctUntilChanged().switchMap(new LocalizationModel$createDetailsObservable$1(this.localizationModel, str)).replay(1).refCount();
        refCount.getClass();
        return refCount;
    }
}
