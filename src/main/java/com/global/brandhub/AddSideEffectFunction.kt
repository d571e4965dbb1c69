/*
 * Passes every upstream item through unchanged while also feeding the same stream, cast to
 * stream-type and identifier pairs, into an Effects navigation that runs NavigateToMyRadioEffect;
 * merge subscribes to both branches at once.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.Effects
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

class AddSideEffectFunction<T : Any> : io.reactivex.rxjava3.functions.Function<Observable<T>, ObservableSource<T>> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return Observable.merge(
            @Suppress("UNCHECKED_CAST")
            Effects(upstream as Observable<Pair<StreamType, StreamIdentifier>>, Pair::class).navigation(NavigateToMyRadioEffect).toObservable(),
            upstream
        )
    }
}
