/*
 * Maps a brand theme name to its primary colour resource and resolves it in the current
 * composition.
 */
package com.global.layout.views.page.block.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.global.layout.R

object ColourUtils {
    @Composable
    fun getBrandColour(theme: String): Color {
        // Matching is exact and case-sensitive, so "LBC", "Heart" or any unlisted name falls back
        // to global_primary.
        val colorId = when (theme) {
            "lbc" -> R.color.lbc_primary
            "capital" -> R.color.capital_primary
            "capital dance" -> R.color.capital_dance_primary
            "classic" -> R.color.classic_primary
            "gold" -> R.color.gold_primary
            "heart" -> R.color.heart_primary
            "smooth" -> R.color.smooth_primary
            "capital xtra", "capiral xtra" -> R.color.capital_xtra_primary
            "radio x" -> R.color.radio_x_primary
            else -> R.color.global_primary
        }
        // colorResource reads the composition's resources, which is why this function has to be
        // called from a composable.
        return colorResource(colorId)
    }
}
