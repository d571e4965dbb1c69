package com.global.debug_menu.api.ui

import androidx.compose.runtime.Composable

/**
 * Renders the Environment selection feature (BFF + Gigya + RevenueCat).
 */
interface EnvironmentMenuContent {
    /**
     * With enableDebug false, only the mobile BFF selector is shown.
     */
    @Composable
    fun Render(onBack: () -> Unit, enableDebug: Boolean)
}
