/*
 * Wraps the handler's result for one action in a single-item observable; the handler runs as soon
 * as apply is called, not on subscription.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class CloseActionSwitchMapper(private val handler: (MviAction) -> Any) :
    Function<MviAction, ObservableSource<Any>> {
    override fun apply(it: MviAction): ObservableSource<Any> =
        Observable.just(handler(it))
}
