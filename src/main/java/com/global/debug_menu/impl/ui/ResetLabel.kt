/*
 * Shows the reset string in the design system's on-primary text color.
 */
package com.global.debug_menu.impl.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.global.debug_menu.impl.R
import com.global.design_system.theme.DesignSystem

internal object ResetLabel {
    /**
     * As a RowScope extension, it can only be called where a RowScope receiver is in scope, such
     * as a Row's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.reset),
            color = DesignSystem.color.textOnPrimary
        )
    }
}
