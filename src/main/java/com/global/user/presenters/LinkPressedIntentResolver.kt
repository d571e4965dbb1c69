/*
 * Adapts a typed handler for LinkPressedIntent into a function over any MviIntent, so it can stand
 * where the MVI machinery expects a generic resolver.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviIntent

class LinkPressedIntentResolver(
    private val resolve: (CreateAccountTabIntent.LinkPressedIntent) -> CreateAccountTabAction
) : (MviIntent) -> CreateAccountTabAction {

    override fun invoke(
        i: MviIntent
    ): CreateAccountTabAction = if (i is CreateAccountTabIntent.LinkPressedIntent) {
        resolve(i)
    } else {
        // Any other intent type means wrong wiring and throws, naming both classes involved.
        throw Exception(
            "Intent type ${i::class} is trying to be resolved with " +
                CreateAccountTabIntent.LinkPressedIntent::class + " intent resolver"
        )
    }
}
