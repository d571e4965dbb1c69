/*
 * Adapts the injected effect handler into an RxJava Function so switchMap can call it.
 */
package com.global.debug_menu.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class GetFeaturesSwitchMapper(private val effectHandler: (MviAction, MviState) -> ObservableSource<*>) :
    Function<Pair<MviAction, MviState>, ObservableSource<*>> {
    /**
     * first is the action and second the state, matching the order withLatestFrom builds the Pair
     * in.
     */
    override fun apply(pair: Pair<MviAction, MviState>): ObservableSource<*> =
        effectHandler(pair.first,pair.second)
}
