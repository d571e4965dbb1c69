/*
 * Splits an action and state pair and returns the stream the reducer builds from them; the play
 * processor's switchMap subscribes to it and drops it when the next pair arrives.
 */
package com.global.on_air_block.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

class PlayStationSwitchMapper(private val reducer: (MviAction, MviState) -> ObservableSource<*>) :
    Function<Pair<MviAction, MviState>, ObservableSource<*>> {
    override fun apply(data: Pair<MviAction, MviState>): ObservableSource<*> {
        val action = data.first
        val state = data.second
        return reducer.invoke(action, state)
    }
}
