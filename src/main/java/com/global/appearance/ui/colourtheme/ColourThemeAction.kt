/*
 * Declares the colour theme actions: initial, close, and an option click that carries the selected
 * ColourTheme.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.mvi3.MviAction

sealed class ColourThemeAction : MviAction {
    data object InitialAction : ColourThemeAction()
    data class OnColorThemeOptionClick(val option: ColourTheme) : ColourThemeAction()
    data object CloseAction : ColourThemeAction()
}
