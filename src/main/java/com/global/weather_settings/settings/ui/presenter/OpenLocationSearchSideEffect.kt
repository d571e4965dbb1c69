/*
 * Runs each item through the open-location-search navigation effect and merges the effect stream
 * with the untouched upstream, so the item still reaches the reducers.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.Effects
import com.global.guacamole.navigation.INavigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class OpenLocationSearchSideEffect<T : Any> : Function<Observable<T>, ObservableSource<T>> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // The unchecked cast relies on T being the reducer type, which holds where the presenter
        // uses this effect.
        val effects = Effects(upstream, Function1::class)
            .navigation(@Suppress("UNCHECKED_CAST") (OpenLocationSearchEffect as (INavigator, T) -> Unit))
        return Observable.merge(effects.toObservable(), upstream)
    }
}
