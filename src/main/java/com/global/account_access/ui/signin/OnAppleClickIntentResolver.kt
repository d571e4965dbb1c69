/*
 * Passes a SignInIntent.OnAppleClickIntent to the injected handler to get its action. Any other
 * intent type throws an Exception naming both classes.
 */
package com.global.account_access.ui.signin

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnAppleClickIntentResolver(
    private val handler: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(
        p1: MviIntent
    ): MviAction = when (p1) {

        is SignInIntent.OnAppleClickIntent -> handler(p1)

        else -> throw Exception(
            "Intent type ${p1::class} is trying to be resolved" +
                    " with ${SignInIntent.OnAppleClickIntent::class} intent resolver"
        )

    }

}
