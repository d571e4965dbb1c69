/*
 * Declares the colour theme intents, each mirroring one ColourThemeAction, and the option click
 * carries the chosen ColourTheme.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.mvi3.MviIntent

sealed interface ColourThemeIntent : MviIntent {
    data object InitialIntent : ColourThemeIntent
    
    data class OnColorThemeOptionClick(val option: ColourTheme) : ColourThemeIntent
    
    data object CloseIntent : ColourThemeIntent
}
