/*
 * Wraps content in a Box and supplies a nested-scroll connection that drives the chip-set
 * animation. Each pre-scroll delta from user input is sent as an OnScroll intent, together with
 * the chip-set height and a vertical padding equal to the design system's x4 spacing in pixels.
 * The connection never consumes any scroll, so the children still scroll normally.
 */
package com.global.layout.chips.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import com.global.design_system.theme.DesignSystem
import com.global.layout.chips.ChipSetAnimator
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.views.page.block.compose.ProvideChipScrollConnection

@Composable
fun NestedScrollConnectionBox(
    chipSetHeight: Float,
    onIntent: (PageGroupViewModel.Intent) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val chipSetVerticalPadding = with(LocalDensity.current) { DesignSystem.spacing.x4.toPx() }
    // Keyed on chipSetHeight, so a new height produces a new connection that carries it.
    val nestedScrollConnection = remember(chipSetHeight) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Flings and other non-user sources send no intent.
                if (source == NestedScrollSource.UserInput) {
                    onIntent(
                        PageGroupViewModel.Intent.OnScroll(
                            scrollInfo = ChipSetAnimator.ChipSetScrollInfo(
                                deltaY = available.y,
                                chipSetHeight = chipSetHeight,
                                verticalPadding = chipSetVerticalPadding,
                            )
                        )
                    )
                }
                // Returning zero leaves the whole delta for the child.
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                super.onPostScroll(consumed, available, source)
                return Offset.Zero
            }
        }
    }
    // The connection is not attached to the Box itself; ProvideChipScrollConnection receives it.
    ProvideChipScrollConnection(nestedScrollConnection) {
        Box(content = content)
    }
}
