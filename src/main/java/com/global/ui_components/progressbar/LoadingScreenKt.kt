/*
 * Shows an indeterminate circular progress indicator, tinted with the design system's primary
 * interactive color, inside a full-width box.
 */
package com.global.ui_components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.global.design_system.theme.DesignSystem

@Composable
fun LoadingScreen() {
    // The default Box alignment places the indicator at the top-start corner.
    Box(modifier = Modifier.fillMaxWidth()) {
        CircularProgressIndicator(
            modifier = Modifier,
            color = DesignSystem.color.interactivePrimaryDefault,
        )
    }
}
