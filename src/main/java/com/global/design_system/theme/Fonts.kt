/*
 * Groups twenty-six named Compose TextStyles into one immutable value, where Display, Title and
 * Text come in several sizes with Regular and Bold variants, and Block Title has Medium and
 * Compact variants.
 */
package com.global.design_system.theme

import androidx.compose.ui.text.TextStyle

/**
 * Because this is a data class, it gets structural equals and copy, so a theme can derive a
 * variant by replacing single styles, as in copy(systemTextMBold = ...).
 */
data class Fonts(
    val systemDisplayLRegular: TextStyle,
    val systemDisplayLBold: TextStyle,
    val systemDisplayMRegular: TextStyle,
    val systemDisplayMBold: TextStyle,
    val systemDisplaySRegular: TextStyle,
    val systemDisplaySBold: TextStyle,
    val systemTitleLRegular: TextStyle,
    val systemTitleLBold: TextStyle,
    val systemTitleMRegular: TextStyle,
    val systemTitleMBold: TextStyle,
    val systemTitleSRegular: TextStyle,
    val systemTitleSBold: TextStyle,
    val systemTitleXSRegular: TextStyle,
    val systemTitleXSBold: TextStyle,
    val systemBlockTitleMedium: TextStyle,
    val systemBlockTitleCompact: TextStyle,
    val systemTextLRegular: TextStyle,
    val systemTextLBold: TextStyle,
    val systemTextMRegular: TextStyle,
    val systemTextMBold: TextStyle,
    val systemTextSRegular: TextStyle,
    val systemTextSBold: TextStyle,
    val systemTextXSRegular: TextStyle,
    val systemTextXSBold: TextStyle,
    val systemTextXXSRegular: TextStyle,
    val systemTextXXSBold: TextStyle
)
