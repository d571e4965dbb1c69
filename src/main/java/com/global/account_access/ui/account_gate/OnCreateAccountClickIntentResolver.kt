/*
 * Adapts a function typed for OnCreateAccountClickIntent into a resolver that accepts any
 * MviIntent and returns the action built from that click.
 */
package com.global.account_access.ui.account_gate

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnCreateAccountClickIntentResolver(
    private val resolve: Function1<AccountGateIntent.OnCreateAccountClickIntent, MviAction>,
) : Function1<MviIntent, MviAction> {

    override fun invoke(intent: MviIntent): MviAction {
        if (intent is AccountGateIntent.OnCreateAccountClickIntent) {
            return resolve(intent)
        } else {
            // Any other intent type throws, with both classes in the message, instead of returning
            // an action.
            throw Exception(
                "Intent type ${intent::class} is trying to be resolved with ${AccountGateIntent.OnCreateAccountClickIntent::class} intent resolver"
            )
        }
    }
}
