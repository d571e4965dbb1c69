/*
 * Implements EnvironmentMenuContent by drawing EnvironmentContent with the caller's back action
 * and debug flag and the Koin-provided view model.
 */
package com.global.debug_menu.environment.ui

import androidx.compose.runtime.Composable
import com.global.debug_menu.api.ui.EnvironmentMenuContent

class EnvironmentMenuContentImpl : EnvironmentMenuContent {
    @Composable
    override fun Render(onBack: () -> Unit, enableDebug: Boolean) {
        EnvironmentContent(onBack = onBack, enableDebug = enableDebug)
    }
}
