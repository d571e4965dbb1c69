/*
 * Animates a chip's width toward its base width, or, when selected, toward the base width plus its
 * content's measured width. A hidden, always-selected copy of the chip measures the content, and
 * its pixel width, converted to dp, updates the animation target.
 */
package com.global.design_system.chips

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun UnderChip(
    text: String,
    width: Dp,
    selected: Boolean,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
) {
    val density = LocalDensity.current
    // This stays zero until the first measure arrives, so a selected chip first targets only the
    // base width.
    val contentWidth = remember { mutableStateOf(0.dp) }
    // For example, a base of 80dp and content of 40dp give a selected target of 120dp, reached by
    // a stiff spring with no bounce.
    val expansion by animateDpAsState(
        targetValue = if (selected) (contentWidth.value + width) else width,
        animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = 10_000f),
        label = "ChipExpansion",
    )

    MeasureUnderChip(
        onMeasure = { contentWidth.value = with(density) { it.toDp() } },
        content = content,
    )

    DrawUnderChip(text, selected, expansion, content, onClick)
}
