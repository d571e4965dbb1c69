package com.global.design_system.theme

import com.global.app_variant.APP_VARIANT
import com.global.app_variant.AppVariant

/**
 * Where the design system is drawn: a phone/tablet window, or a car screen (Android Automotive).
 */
enum class AppType { ANDROID, AUTOMOTIVE }

/**
 * The tokens of one brand family: palettes, fonts and the card and page layout scales.
 */
sealed class BaseTheme(
    val lightColors: Colors,
    val darkColors: Colors,
    val fonts: Fonts,
    val cardSpacing: Spacing,
    val layoutSpacing: PageLayoutSpacing,
    val cardRadius: Radius,
    val cardStroke: Stroke
) {
    object Core : BaseTheme(
        lightColors = lightCoreColors,
        darkColors = darkCoreColors,
        fonts = coreFonts,
        cardSpacing = coreCardSpacing,
        layoutSpacing = corePageLayoutSpacing,
        cardRadius = coreCardRadius,
        cardStroke = coreCardStroke
    )

    object Lbc : BaseTheme(
        lightColors = lightLbcColors,
        darkColors = darkLbcColors,
        fonts = lbcFonts,
        cardSpacing = lbcCardSpacing,
        layoutSpacing = lbcPageLayoutSpacing,
        cardRadius = lbcCardRadius,
        cardStroke = lbcCardStroke
    )
}

/**
 * The theme of the app variant being built: LBC uses its own tokens, the others use core.
 */
fun getAppTheme(): BaseTheme = when (APP_VARIANT) {
    AppVariant.Lbc -> BaseTheme.Lbc
    else -> BaseTheme.Core
}
