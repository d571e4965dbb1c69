package com.global.ui_components.compose

import androidx.compose.ui.graphics.Color

object ColourUtils {
    /**
     * The colour a hex string such as "#FF0000" or "#80FF0000" names; [default] when the string is
     * null, blank or not a colour.
     */
    fun parseColour(colour: String?, default: Color): Color {
        if (colour.isNullOrBlank()) return default
        return try {
            Color(android.graphics.Color.parseColor(colour.trim()))
        } catch (e: IllegalArgumentException) {
            default
        }
    }
}
