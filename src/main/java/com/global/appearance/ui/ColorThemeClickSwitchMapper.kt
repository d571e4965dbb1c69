/*
 * Calls the handler right away for the given action and returns its result as a one-item
 * observable that completes after that value.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ColorThemeClickSwitchMapper(private val handler: (MviAction) -> Any) :
    Function<MviAction, ObservableSource<Any>> {
    override fun apply(it: MviAction): ObservableSource<Any> =
        Observable.just(handler(it))
}
