package com.global.collapsed.impl.ui.view

import androidx.compose.runtime.Composable

import com.global.collapsed.api.CollapsedPlaybarView
import com.global.design_system.theme.DesignSystemTheme

import javax.inject.Inject

class CollapsedPlaybarViewImpl @Inject constructor(): CollapsedPlaybarView {

    /**
     * Wraps the content in DesignSystemTheme so it picks up design system styling. Connectivity is
     * passed straight through.
     */
    @Composable
    override fun Draw(connectivityStatus: Boolean) {
        DesignSystemTheme {
            CollapsedPlaybarContent(internetConnectivity = connectivityStatus)
        }
    }
}
