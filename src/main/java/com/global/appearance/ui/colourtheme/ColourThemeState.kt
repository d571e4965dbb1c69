/*
 * Holds the screen's chosen colour theme, which starts as FOLLOW_SYSTEM.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.mvi3.MviState

data class ColourThemeState(
    val selectedColourTheme: ColourTheme = ColourTheme.FOLLOW_SYSTEM
) : MviState
