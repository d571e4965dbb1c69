package com.global.ui_components.appbar

import androidx.compose.ui.graphics.Color

/**
 * Colours of the top app bar: its background (and the colour its gradient fades to), the title and
 * the navigation icons.
 */
data class AppBarColours(
    val background: Color,
    val backgroundGradient: Color,
    val title: Color,
    val navigationIcon: Color
)
