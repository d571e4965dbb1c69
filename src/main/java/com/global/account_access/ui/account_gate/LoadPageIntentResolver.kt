/*
 * Adapts a function typed for LoadPageIntent into a resolver that accepts any MviIntent and
 * returns the action built from it.
 */
package com.global.account_access.ui.account_gate

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class LoadPageIntentResolver(
    private val resolve: Function1<AccountGateIntent.LoadPageIntent, MviAction>,
) : Function1<MviIntent, MviAction> {

    override fun invoke(intent: MviIntent): MviAction {
        if (intent is AccountGateIntent.LoadPageIntent) {
            return resolve(intent)
        } else {
            // Any other intent type throws, naming both classes, instead of returning an action.
            throw Exception(
                "Intent type ${intent::class} is trying to be resolved with ${AccountGateIntent.LoadPageIntent::class} intent resolver"
            )
        }
    }
}
