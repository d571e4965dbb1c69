/*
 * Adapts a typed handler for WhyToRegisterIntent into a function over any MviIntent, so it can
 * stand where the MVI machinery expects a generic resolver.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviIntent

class WhyToRegisterIntentResolver(
    private val resolve: (CreateAccountTabIntent.WhyToRegisterIntent) -> CreateAccountTabAction
) : (MviIntent) -> CreateAccountTabAction {

    override fun invoke(
        i: MviIntent
    ): CreateAccountTabAction = if (i is CreateAccountTabIntent.WhyToRegisterIntent) {
        resolve(i)
    } else {
        // Any other intent type means wrong wiring and throws, naming both classes involved.
        throw Exception(
            "Intent type ${i::class} is trying to be resolved with " +
                CreateAccountTabIntent.WhyToRegisterIntent::class + " intent resolver"
        )
    }
}
