/*
 * Builds state-update functions. setTheme returns a function that copies any given state,
 * replacing only the selected theme.
 */
package com.global.appearance.ui.colourtheme

import com.global.guacamole.data.colourTheme.ColourTheme

object Reducers {
    fun setTheme(
        theme: ColourTheme
    ): (ColourThemeState) -> ColourThemeState {
        return { state: ColourThemeState ->
            state.copy(
                selectedColourTheme = theme
            )
        }
    }
}
