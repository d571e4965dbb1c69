/*
 * Draws the under chip as a filter chip that is always selected, with a height set by the caller.
 * It stays hidden until the owning chip is selected. After that it stays shown and clickable for
 * as long as it remains in composition.
 */
package com.global.design_system.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

import com.global.design_system.theme.DesignSystem


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DrawUnderChip(
    label: String,
    selected: Boolean,
    underChipHeight: Dp,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    // Remembered, so the reveal survives recomposition; it resets only when this composable leaves
    // composition.
    val hidden = remember { mutableStateOf(true) }
    // This is written during composition, and no path sets it back to true.
    if (selected) {
        // Once the chip has been selected, the under chip stays visible
        hidden.value = false
    }
    val colors = DesignSystem.color

    FilterChip(
        selected = true,
        onClick = { if (!hidden.value) onClick() },
        modifier = Modifier
            .testTag("under_$label")
            .then(if (hidden.value) Modifier.hide() else Modifier)
            .height(underChipHeight),
        border = BorderStroke(
            color = colors.interactiveSecondaryDefault,
            width = 1.dp
        ),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = colors.interactiveSecondaryDefault,
            selectedBackgroundColor = Color.Transparent
        ),
        content = { content() }
    )
}
