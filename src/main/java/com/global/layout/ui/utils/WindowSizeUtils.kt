package com.global.layout.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.isWidthMedium

/** The text style for the current window width: compact, medium or expanded. */
@Composable
fun applyWindowSizeTextStyle(compact: TextStyle, medium: TextStyle, expanded: TextStyle): TextStyle =
    when {
        isWidthCompact() -> compact
        isWidthMedium() -> medium
        else -> expanded
    }
