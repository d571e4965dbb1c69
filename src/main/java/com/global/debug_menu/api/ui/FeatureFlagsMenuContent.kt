package com.global.debug_menu.api.ui

import androidx.compose.runtime.Composable

/**
 * Renders the feature-flags screen.
 */
interface FeatureFlagsMenuContent {
    @Composable
    fun Render()
}
