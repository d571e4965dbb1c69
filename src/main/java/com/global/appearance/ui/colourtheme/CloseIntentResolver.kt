/*
 * Turns a CloseIntent into an action through the supplied function and rejects any other intent
 * type.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class CloseIntentResolver constructor(
    private val action: (ColourThemeIntent.CloseIntent) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(
        intent: MviIntent
    ): MviAction {
        return if (intent is ColourThemeIntent.CloseIntent) {
            action(intent)
        } else {
            val errorMessage =
                "Intent type ${intent::class} is trying to be resolved with " +
                        "${ColourThemeIntent.CloseIntent::class} intent resolver"
            // A wrong intent type fails loudly instead of falling back to a default action. The
            // message names both the received class and CloseIntent.
            throw Exception(errorMessage)
        }
    }
}
