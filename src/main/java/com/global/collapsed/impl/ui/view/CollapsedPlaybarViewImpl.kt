package com.global.collapsed.impl.ui.view

import androidx.compose.runtime.Composable

import com.global.collapsed.api.CollapsedPlaybarView
import com.global.design_system.theme.DesignSystemTheme

import javax.inject.Inject

class CollapsedPlaybarViewImpl @Inject constructor(): CollapsedPlaybarView {

    /**
     * Wraps the content in DesignSystemTheme so it picks up design system styling. The parameter is
     * the caller's visibility: nothing is composed while it is false.
     */
    @Composable
    override fun Draw(connectivityStatus: Boolean) {
        DesignSystemTheme {
            if (connectivityStatus) CollapsedPlaybarContent(customTestFlag = false)
        }
    }
}
