/*
 * Supplies one brand's colour set. A subclass edits the colours currently provided through
 * localColors, and getColorOverrides picks the dark or light edit from the system setting.
 */
package com.global.design_system.theme.brands_colors

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.global.design_system.theme.Colors
import com.global.design_system.theme.localColors

abstract class BrandColorsOverrides{

    abstract fun applyDarkOverrides(colors:Colors) : Colors

    abstract fun applyLightOverrides(colors:Colors) : Colors

    @Composable
    fun getColorOverrides() : Colors {
        val isNightTheme = isSystemInDarkTheme()
        // This is read during composition, so a change of system dark mode recomposes and switches
        // the edit.
        val updatedColors = if (isNightTheme) {
            applyDarkOverrides(localColors.current)
        } else {
            applyLightOverrides(localColors.current)
        }
        return updatedColors
    }

}
