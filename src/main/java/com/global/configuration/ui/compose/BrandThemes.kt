/*
 * Reads colours out of a brand's XML theme into Compose Material Colors. brandColors resolves the
 * brand's style with an empty sub-theme name, applies it over the current Context and pulls seven
 * attributes from it. BrandTheme wraps content in a MaterialTheme with those colours. Any
 * attribute the theme does not set as a plain colour keeps the lightColors value.
 */
package com.global.configuration.ui.compose

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.global.configuration.style.BrandThemeResolver
import com.global.guacamole.brand.SubThemeName
import com.global.guacamole.brand.ThemeName

/** The Material colours of the brand theme named [brand] (the style BrandThemeResolver gives it). */
@Composable
fun brandColors(brand: String): Colors {
    val context = LocalContext.current
    // Keyed on context and brand, so the theme is resolved again only when one of them changes.
    return remember(context, brand) {
        context.themeColors(BrandThemeResolver.getTheme(ThemeName(brand), SubThemeName("")))
    }
}

/** Draws [content] in the Material theme of the brand named [brand]. */
@Composable
fun BrandTheme(brand: String, content: @Composable () -> Unit) {
    MaterialTheme(colors = brandColors(brand), content = content)
}

private fun Context.themeColors(style: Int): Colors {
    val defaults = lightColors()
    val theme = ContextThemeWrapper(this, style).theme
    fun color(attr: Int, default: Color): Color {
        val value = TypedValue()
        // resolveAttribute follows references, and only the colour-int types are accepted. A
        // missing attribute, or a colour given as a state-list resource, falls back to the
        // default.
        val isColor = theme.resolveAttribute(attr, value, true) &&
            value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
        // value.data holds the ARGB int, which Color takes as-is.
        return if (isColor) Color(value.data) else default
    }
    // The Colors fields not set here, such as error and onBackground, and isLight, keep their
    // lightColors values.
    return defaults.copy(
        primary = color(com.google.android.material.R.attr.colorPrimary, defaults.primary),
        primaryVariant = color(com.google.android.material.R.attr.colorPrimaryVariant, defaults.primaryVariant),
        secondary = color(com.google.android.material.R.attr.colorSecondary, defaults.secondary),
        background = color(android.R.attr.colorBackground, defaults.background),
        surface = color(com.google.android.material.R.attr.colorSurface, defaults.surface),
        onPrimary = color(com.google.android.material.R.attr.colorOnPrimary, defaults.onPrimary),
        onSurface = color(com.google.android.material.R.attr.colorOnSurface, defaults.onSurface),
    )
}
