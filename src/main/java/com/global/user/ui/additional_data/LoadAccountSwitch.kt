package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviState
import io.reactivex.ObservableSource

class LoadAccountSwitch(private val function: Function2<*, *, *>):
    (Pair<MviAction, MviState>) -> ObservableSource<*> {
    /**
     * Splits out the action and latest state; the cast below fails at runtime unless
     * the processor function returns an ObservableSource.
     */
    override fun invoke(pair: Pair<MviAction, MviState>): ObservableSource<*> {
        val (action, state) = pair
        // Runs the processor function with the action and the latest state
        @Suppress("UNCHECKED_CAST")
        return (function as (MviAction, MviState) -> ObservableSource<*>)(action, state)
    }
}
