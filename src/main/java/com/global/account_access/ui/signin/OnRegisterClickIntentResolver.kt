/*
 * Resolves only SignInIntent.OnRegisterClickIntent, delegating it to the injected handler to
 * produce the action.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * [MviIntent] to [MviAction] resolver for
 * [SignInIntent.OnRegisterClickIntent]
 */
class OnRegisterClickIntentResolver(
    private val handler: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {

    /**
     * Any other intent type throws an Exception with both class names, and no action is produced.
     */
    override fun invoke(
        p1: MviIntent
    ): MviAction = when(p1) {

        is SignInIntent.OnRegisterClickIntent -> handler(p1)

        else -> throw Exception(
            "Intent type ${p1::class} is trying to be resolved" +
                    " with ${SignInIntent.OnRegisterClickIntent::class} intent resolver"
        )

    }

}
