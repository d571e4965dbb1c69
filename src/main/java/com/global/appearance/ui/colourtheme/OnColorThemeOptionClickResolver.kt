/*
 * Turns an option-click intent into an action through the supplied function. The function receives
 * the typed intent, so it can read the chosen option.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnColorThemeOptionClickResolver constructor(
    private val action: (ColourThemeIntent.OnColorThemeOptionClick) -> MviAction
) : (MviIntent) -> MviAction {

    override fun invoke(
        intent: MviIntent
    ): MviAction {
        return if (intent is ColourThemeIntent.OnColorThemeOptionClick) {
            action(intent)
        } else {
            val errorMessage =
                "Intent type ${intent::class} is trying to be resolved with " +
                        "${ColourThemeIntent.OnColorThemeOptionClick::class} intent resolver"
            // Any other intent type throws. The message names the received class and
            // OnColorThemeOptionClick.
            throw Exception(errorMessage)
        }
    }
}
