package com.global.design_system.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem

import unnamed.SelectableChipDefaults
import unnamed.SelectableChips
import unnamed.UiUtils
import unnamed.boundedHeight
import unnamed.onHeightChanged
import unnamed.withTestTag

/**
 * Despite its name, onIndexChange receives the chip's measured height each time it changes.
 * CompoundChip reads that value as pixels.
 */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    item: ChipItem,
    selected: Boolean,
    onClick: () -> Unit,
    onIndexChange: (Int) -> Unit = {}
) {
    val colors = DesignSystem.color

    // The label is used as the test tag, so duplicate labels give duplicate tags. The height never
    // drops below 48.dp.
    SelectableChips.selectableChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .withTestTag(item.label)
            .boundedHeight(minHeight = 48.dp)
            .onHeightChanged { onIndexChange(it) },
        positionalAlertEffect = UiUtils.newAlphaEffect(
            color = colors.interactiveSecondaryHovered,
            alpha = 1f
        ),
        colors = SelectableChipDefaults.colors(
            selectedDefault = colors.interactiveOnDefault,
            selectedDisabled = colors.interactiveSecondaryHovered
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
