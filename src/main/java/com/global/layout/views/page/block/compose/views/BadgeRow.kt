/*
 * Shows badges as a wrapping row of flags whose size follows the window width.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.compose.model.BadgeParams

/**
 * Size defaults per call: MEDIUM on a compact-width window, LARGE otherwise; an explicit null is
 * handed to each Flag unchanged.
 */
@Composable
fun BadgeRow(
    list: List<BadgeParams>,
    size: FlagSize? = if (isWidthCompact())
        FlagSize.MEDIUM
    else
        FlagSize.LARGE,
) {
    // An empty list returns before FlowRow, so no empty row is laid out.
    if (list.isEmpty()) return

    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(space = DesignSystem.spacing.x1),
        verticalArrangement = Arrangement.spacedBy(space = DesignSystem.spacing.x1),
    ) {
        list.forEach {
            Flag(
                flag = it.label,
                leadingIcon = it.imageVector,
                size = size,
                description = it.label,
            )
        }
    }
}
