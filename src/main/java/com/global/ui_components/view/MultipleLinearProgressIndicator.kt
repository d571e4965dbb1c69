package com.global.ui_components.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.global.design_system.theme.DesignSystem

/**
 * A flat progress bar with two fills over the track: [secondaryProgress] (e.g. what is buffered)
 * under [progress]; both are 0..1 and read only while drawing.
 */
@Composable
fun MultipleLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: () -> Float,
    secondaryProgress: () -> Float,
    height: Dp,
    color: Color = DesignSystem.color.interactivePrimaryDefault,
    secondaryColor: Color = DesignSystem.color.textTertiary,
    trackColor: Color = DesignSystem.color.borderPrimary,
) {
    Canvas(modifier.height(height)) {
        drawRect(trackColor)
        drawRect(secondaryColor, Offset.Zero, Size(size.width * secondaryProgress().coerceIn(0f, 1f), size.height))
        drawRect(color, Offset.Zero, Size(size.width * progress().coerceIn(0f, 1f), size.height))
    }
}
