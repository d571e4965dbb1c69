/*
 * Turns a sign-in intent into an action by passing it to the injected handler, but only when the
 * intent is a SignInIntent.LoadPageIntent.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * [MviIntent] to [MviAction] resolver for
 * [SignInIntent.LoadPageIntent]
 */
class LoadPageIntentResolver(
    private val handler: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {

    /**
     * Any other intent type throws a plain Exception that names both classes, and the handler is
     * never called for it.
     */
    override fun invoke(
        p1: MviIntent
    ): MviAction = when (p1) {

        is SignInIntent.LoadPageIntent -> handler(p1)

        else -> throw Exception(
            "Intent type ${p1::class} is trying to be resolved" +
                    " with ${SignInIntent.LoadPageIntent::class} intent resolver"
        )

    }

}
