/*
 * Shows an indeterminate circular spinner inside a Box that the caller's modifier sizes, placed at
 * the given alignment.
 */
package com.global.ui_components.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.global.design_system.theme.DesignSystem
import androidx.compose.material3.CircularProgressIndicator

@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    color: Color = DesignSystem.color.interactivePrimaryDefault
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment,
    ) {
        // With no progress value passed, the indicator spins indefinitely, tinted with the color
        // parameter.
        CircularProgressIndicator(
            color = color
        )
    }
}
