package com.global.user.ui.additional_data

import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviState
import io.reactivex.ObservableSource
import unnamed.Helpers

class AbortSwitch(private val function: Function2<*, *, *>):
    (Pair<MviAction, MviState>) -> ObservableSource<*> {
    /**
     * Splits out the action and latest state; the cast fails at runtime unless applyProcessor
     * returns an ObservableSource.
     */
    override fun invoke(pair: Pair<MviAction, MviState>): ObservableSource<*> {
        val (action, state) = pair
        // Runs the processor function with the action and the latest state
        return Helpers.applyProcessor(action, state, function, action, state) as ObservableSource<*>
    }
}
