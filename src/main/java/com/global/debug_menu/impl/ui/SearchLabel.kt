/*
 * Renders the search string as text in the design system's disabled text color; operator invoke
 * lets callers write SearchLabel().
 */
package com.global.debug_menu.impl.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.global.debug_menu.impl.R
import com.global.design_system.theme.DesignSystem

internal object SearchLabel {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.search),
            color = DesignSystem.color.textDisabled
        )
    }
}
