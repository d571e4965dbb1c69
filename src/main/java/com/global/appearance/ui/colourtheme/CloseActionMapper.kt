/*
 * Wraps the value the supplied function returns for an action in a one-item Observable, so a
 * processor can switchMap each action onto it.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.mvi3.MviAction

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class CloseActionMapper(
    private val action: (MviAction) -> Any
) : Function<MviAction, ObservableSource<Any>> {

    override fun apply(
        mviAction: MviAction
    ): ObservableSource<Any> = Observable.just(action(mviAction))
}
