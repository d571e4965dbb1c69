/*
 * Draws a Material filter chip for a ChipItem, tagged with its label for tests, at least 48 dp
 * high, with a 1 dp border and theme colors; ChipItemRowContent draws its body. After layout,
 * whenever its size changes, the chip reports its height in pixels through onIndexChange, and
 * CompoundChip uses that value to size the under chip.
 */
package com.global.design_system.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    item: ChipItem,
    selected: Boolean,
    onClick: () -> Unit,
    onIndexChange: (Int) -> Unit = {}
) {
    val colors = DesignSystem.color

    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .testTag(item.label)
            .heightIn(min = 48.dp)
            .onSizeChanged { onIndexChange(it.height) },
        border = BorderStroke(
            color = colors.interactiveSecondaryHovered,
            width = 1.dp
        ),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = colors.interactiveOnDefault,
            selectedBackgroundColor = colors.interactiveSecondaryHovered
        ),
        content = {
            ChipItemRowContent(
                item = item,
                selected = selected,
                textColor = colors.interactiveOnDefault,
                textDisableColor = colors.interactiveSecondaryHovered
            )
        },
    )
}
