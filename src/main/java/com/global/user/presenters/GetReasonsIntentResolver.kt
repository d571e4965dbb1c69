/*
 * Adapts a typed handler for GetReasonsIntent into a function over any MviIntent, so it can stand
 * where the MVI machinery expects a generic resolver.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviIntent

class GetReasonsIntentResolver(
    private val resolve: (CreateAccountTabIntent.GetReasonsIntent) -> CreateAccountTabAction
) : (MviIntent) -> CreateAccountTabAction {

    override fun invoke(
        i: MviIntent
    ): CreateAccountTabAction = if (i is CreateAccountTabIntent.GetReasonsIntent) {
        resolve(i)
    } else {
        // Any other intent type means wrong wiring and throws, naming both classes.
        throw Exception(
            "Intent type ${i::class} is trying to be resolved with " +
                CreateAccountTabIntent.GetReasonsIntent::class + " intent resolver"
        )
    }
}
