/*
 * Resolves only SignInIntent.OnCreateOneFreeIntent, handing it to the injected handler for its
 * action.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

/**
 * [MviIntent] to [MviAction] resolver for
 * [SignInIntent.OnCreateOneFreeIntent]
 */
class OnCreateOneFreeIntentResolver(
    private val handler: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {

    /**
     * An intent of any other type throws an Exception naming both classes instead of reaching the
     * handler.
     */
    override fun invoke(
        p1: MviIntent
    ): MviAction = when(p1) {

        is SignInIntent.OnCreateOneFreeIntent -> handler(p1)

        else -> throw Exception(
            "Intent type ${p1::class} is trying to be resolved" +
                    " with ${SignInIntent.OnCreateOneFreeIntent::class} intent resolver"
        )

    }

}
