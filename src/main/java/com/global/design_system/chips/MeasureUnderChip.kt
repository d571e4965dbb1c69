package com.global.design_system.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

// Hidden copy of a selected chip, laid out only to report its width.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MeasureUnderChip(
    content: @Composable RowScope.() -> Unit,
    onMeasure: (Int) -> Unit,
) {
    // Laid out as selected so the reported width includes selected-state styling; the click
    // handler does nothing.
    FilterChip(
        selected = true,
        onClick = {},
        modifier = Modifier.hide().onSizeChanged { onMeasure(it.width) },
        content = content,
    )
}
