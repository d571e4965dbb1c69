package com.global.design_system.theme.brands_colors

import androidx.compose.ui.graphics.Color
import com.global.design_system.theme.Colors

/**
 * A brand that keeps the enclosing palette and swaps in its own primary colour, in light and dark
 * mode alike. The values are the brand primaries of res/values/colors.xml; a brand with no entry
 * there uses its parent brand's (or the global) primary.
 */
abstract class BrandPrimaryColors(private val brandPrimary: Color) : BrandColorsOverrides() {

    override fun applyDarkOverrides(colors: Colors): Colors = applyBrandPrimary(colors)

    override fun applyLightOverrides(colors: Colors): Colors = applyBrandPrimary(colors)

    private fun applyBrandPrimary(colors: Colors): Colors =
        colors.copy(primary = brandPrimary, interactivePrimaryDefault = brandPrimary)
}

object CapitalColors : BrandPrimaryColors(Color(0xFF0072CE))
object CapitalChillColors : BrandPrimaryColors(Color(0xFF0072CE))
object CapitalDanceColors : BrandPrimaryColors(Color(0xFF7A1FA2))
object CapitalXTRAColors : BrandPrimaryColors(Color(0xFFF08C00))
object ClassicFMColors : BrandPrimaryColors(Color(0xFF8C1D40))
object GoldColors : BrandPrimaryColors(Color(0xFFC9A227))
object HeartColors : BrandPrimaryColors(Color(0xFFE4002B))
object LBCColors : BrandPrimaryColors(Color(0xFF1C3F94))
object RadioXColors : BrandPrimaryColors(Color(0xFF2B2B2B))
object RadioXClassicRockColors : BrandPrimaryColors(Color(0xFF2B2B2B))
object SmoothColors : BrandPrimaryColors(Color(0xFF6A2C91))
object RivieraColors : BrandPrimaryColors(Color(0xFF0B5FFF))
object WSQKColors : BrandPrimaryColors(Color(0xFF0B5FFF))
