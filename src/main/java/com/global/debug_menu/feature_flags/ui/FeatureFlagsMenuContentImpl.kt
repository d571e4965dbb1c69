/*
 * Exposes the feature-flag menu composable through the FeatureFlagsMenuContent interface.
 */
package com.global.debug_menu.feature_flags.ui

import androidx.compose.runtime.Composable

import com.global.debug_menu.api.ui.FeatureFlagsMenuContent

class FeatureFlagsMenuContentImpl: FeatureFlagsMenuContent {
    @Composable
    override fun Render() {
        // Fully qualified so the call picks the composable function, not the imported interface of
        // the same name.
        com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuContent()
    }
}
