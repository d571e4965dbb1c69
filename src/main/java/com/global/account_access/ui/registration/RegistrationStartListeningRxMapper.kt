/*
 * Splits an action and state pair and forwards both to an injected processor, whose stream is
 * returned as is. RegistrationStartListeningRxProcessor uses it after withLatestFrom.
 */
package com.global.account_access.ui.registration

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class RegistrationStartListeningRxMapper<T : MviAction, S : MviState>(
    private val processor: (MviAction, S) -> ObservableSource<MviAction>
) : Function<Pair<T, S>, ObservableSource<MviAction>> {

    override fun apply(
        stateAction: Pair<T, S>
    ): ObservableSource<MviAction> {
        // The pair's first value is the action and its second is the state captured when the
        // action arrived.
        val (action, state) = stateAction
        return processor(action, state)
    }
}
