/*
 * Calls the processor synchronously on the given action and emits its result once as a one-item
 * Observable, as switchMap requires an ObservableSource.
 */
package com.global.brandhub

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ShowStationsSelectorActionFunction(private val processor: (MviAction) -> Any) : Function<MviAction, ObservableSource<Any>> {
    override fun apply(it: MviAction): ObservableSource<Any> {
        return Observable.just(processor(it))
    }
}
