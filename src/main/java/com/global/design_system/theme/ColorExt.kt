package com.global.design_system.theme

import androidx.compose.ui.graphics.Color

/**
 * Multiplies the colour's alpha by [alpha]; NaN or a factor of at least 1 leaves it unchanged.
 */
fun Color.withAlpha(alpha: Float): Color = if (alpha.isNaN() || alpha >= 1f) this else copy(alpha = this.alpha * alpha)
