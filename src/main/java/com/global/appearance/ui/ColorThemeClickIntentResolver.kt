/*
 * Turns a colour theme click intent into an action through the handler, and throws with both class
 * names in the message when given any other intent type.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ColorThemeClickIntentResolver(private val handler: (AppearanceIntent.OnColorThemeClick) -> MviAction) :
    (MviIntent) -> MviAction {
    override operator fun invoke(i: MviIntent): MviAction {
        return if (i is AppearanceIntent.OnColorThemeClick) {
            handler(i)
        } else {
            throw Exception("Intent type ${i::class} is trying to be resolved with ${AppearanceIntent.OnColorThemeClick::class} intent resolver")
        }
    }
}
