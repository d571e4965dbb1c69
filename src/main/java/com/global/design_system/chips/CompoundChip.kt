/*
 * Stacks an optional under chip and the main chip in one Box. The chip's measured height is kept
 * in remembered state and passed back as the under chip's height, so the under chip matches the
 * chip after the next recomposition.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun CompoundChip(
    modifier: Modifier = Modifier,
    item: ChipItem,
    selected: Boolean,
    onClick: () -> Unit,
    onUnderChipClick: () -> Unit
) {
    val density = LocalDensity.current
    // Stays Unspecified until the chip has been measured once.
    val spacerHeight = remember { mutableStateOf(Dp.Unspecified) }

    Box(modifier) {
        // Items without under-chip content draw only the main chip.
        item.underChipContent?.also {
            DrawUnderChip(
                label = item.label,
                underChipHeight = spacerHeight.value,
                selected = selected,
                content = it,
                onClick = onUnderChipClick
            )
        }
        // Drawn after the under chip, so inside the Box it sits on top of it.
        Chip(
            Modifier,
            item = item,
            selected = selected,
            onClick = onClick,
            // The chip reports its height in pixels; keep it in dp for the under chip
            onIndexChange = { height -> spacerHeight.value = with(density) { height.toDp() } }
        )
    }
}
