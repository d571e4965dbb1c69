/*
 * Adapts the reducer to an RxJava Function so that switchMap can call it.
 */
package com.global.brandhub.hubitem

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class PlayLiveRadioSwitchMapper(
    private val reducer: (MviAction, MviState) -> ObservableSource<*>
) : Function<Pair<MviAction, MviState>, ObservableSource<*>> {

    override fun apply(pair: Pair<MviAction, MviState>): ObservableSource<*> {
        // The pair comes from withLatestFrom: first the action, then the state.
        val (action, state) = pair
        return reducer.invoke(action, state)
    }
}
