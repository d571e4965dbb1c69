/*
 * Calls the handler for the given action and returns a completed one-item Observable holding its
 * result.
 */
package com.global.stations_selector.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ResetToDefaultStationsMapper(
    private val handler: (action: MviAction) -> Any,
) : Function<MviAction, ObservableSource<Any>> {
    override fun apply(action: MviAction): ObservableSource<Any> = Observable.just(handler(action))
}
