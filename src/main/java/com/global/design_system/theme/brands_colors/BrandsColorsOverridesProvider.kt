/*
 * Wraps composable content in a brand's colours. The key is resolved to a BrandTheme, the matching
 * overrides object edits the colours currently provided, and the result is provided to the content
 * through localColors. Unknown keys leave the colours unchanged.
 */
package com.global.design_system.theme.brands_colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.global.design_system.theme.localColors

object BrandsColorsOverridesProvider {


    @Composable
    fun BrandedColorSurface(
        brandKey: String,
        content: @Composable  () -> Unit,
    ) {
        val theme = BrandTheme.fromKey(brandKey)
        // Each override reads localColors.current, so a nested surface builds on the colours of
        // the enclosing one rather than on the base set.
        val themeColors = when(theme){
            BrandTheme.CAPITAL -> CapitalColors.getColorOverrides()
            BrandTheme.CAPITAL_CHILL -> CapitalChillColors.getColorOverrides()
            BrandTheme.CAPITAL_DANCE -> CapitalDanceColors.getColorOverrides()
            BrandTheme.CAPITAL_XTRA -> CapitalXTRAColors.getColorOverrides()
            BrandTheme.CLASSIC_FM -> ClassicFMColors.getColorOverrides()
            BrandTheme.GOLD -> GoldColors.getColorOverrides()
            BrandTheme.HEART -> HeartColors.getColorOverrides()
            BrandTheme.LBC -> LBCColors.getColorOverrides()
            BrandTheme.RADIO_X -> RadioXColors.getColorOverrides()
            BrandTheme.RADIO_X_CLASSIC_ROCK -> RadioXClassicRockColors.getColorOverrides()
            BrandTheme.SMOOTH -> SmoothColors.getColorOverrides()
            BrandTheme.RIVIERA -> RivieraColors.getColorOverrides()
            BrandTheme.WSQK -> WSQKColors.getColorOverrides()
            // With no matching theme, null here makes the fallback below reuse the current
            // colours.
            null -> null
        }

        // Override localColors with the brand colors for this subtree, falling back to the current ones
        val updatedColors = themeColors ?: localColors.current
        CompositionLocalProvider(
            localColors provides updatedColors,
            content = { content() },
        )
    }
}
