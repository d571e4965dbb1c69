/*
 * Draws a horizontal row of circular brand logos that stays in step with a pager of brand pages.
 * The selected logo comes from the pager's current page modulo the brand count. Tapping a logo
 * launches a scroll to that brand's page within the current cycle, computed by targetPageForBrand.
 * The row's vertical shift and its fade come from caller lambdas, and any brand that is not IDLE
 * gets a small play-state button over its logo.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.brandHubChipSetGap
import com.global.playback.api.domain.PlayState
import com.global.ui_components.compose.RedesignedContentPlayButton
import kotlinx.coroutines.launch

/**
 * Sets the row height, each tap target and each logo; the play button is 30% of it, so 24.dp.
 */
private val brandRowSize = 80.dp

/**
 * Row of brand logos; the logo of the pager's current page is highlighted and tapping a logo scrolls the pager to it.
 */
@Composable
fun TwoStationsRow(
    state: BrandHubState,
    pagerState: PagerState,
    getRowOffset: () -> Int,
    getScrollProgressBlocking: () -> Float,
) {
    val scope = rememberCoroutineScope()
    val spacing = DesignSystem.spacing
    // Stacks the base spacing, the full top bar height and the chip-set gap, so the row starts
    // below them.
    val rowTopOffset = spacing.x8 + fullTopBarHeight() + brandHubChipSetGap()

    // The offset lambda is read during layout, so a changing getRowOffset moves the row without
    // recomposition; alpha is read during composition and reaches 0 when scroll progress is 1.
    Row(
        modifier = Modifier
            .padding(top = rowTopOffset)
            .offset { IntOffset(x = 0, y = getRowOffset()) }
            .alpha(1f - getScrollProgressBlocking())
            .height(brandRowSize)
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.spacedBy(spacing.x4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pager can have more pages than there are brands, so the page wraps around: with 3
        // brands, page 7 selects index 1. The empty check avoids a modulo by zero.
        val selectedIndex = if (state.brands.isEmpty()) 0 else (pagerState.currentPage % state.brands.size)
        state.brands.forEachIndexed { brandIndex, station ->
            key(station.id) {
                val isSelected = brandIndex == selectedIndex
                val itemState = station.playState
                Box(
                    modifier = Modifier
                        .size(brandRowSize)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                scope.launch {
                                    // scrollToPage is a suspend call, so it runs in the
                                    // composition's coroutine scope; it jumps to the page without
                                    // animating.
                                    pagerState.scrollToPage(
                                        targetPageForBrand(pagerState.currentPage, brandIndex, state.brands.size)
                                    )
                                }
                            },
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Unselected logos are drawn at half opacity with a border at 30% of the
                    // primary colour's alpha.
                    BrandLogoItem(
                        item = station,
                        modifier = Modifier
                            .size(brandRowSize)
                            .alpha(if (isSelected) 1f else 0.5f)
                            .border(
                                width = DesignSystem.stroke.x2,
                                color = DesignSystem.color.primary.copy(alpha = if (isSelected) 1f else 0.3f),
                                shape = CircleShape
                            ),
                    )

                    // IDLE brands get no overlay; every other play state draws the play button at
                    // 30% of the logo size.
                    when (itemState) {
                        PlayState.IDLE -> {
                            // Do nothing for IDLE state
                        }
                        else -> {
                            RedesignedContentPlayButton(
                                Modifier.size(brandRowSize * 0.3f), itemState, false, false
                            )
                        }
                    }
                }
            }
        }
    }
}

// Page within the pager's current cycle of brands that shows the brand at brandIndex.
private fun targetPageForBrand(currentPage: Int, brandIndex: Int, brandCount: Int): Int {
    // With no brands, tapping leaves the pager where it is, which also avoids a modulo by zero.
    if (brandCount == 0) {
        return currentPage
    }
    // Moves to the start of the current cycle, then adds the brand index. For page 7 with 3
    // brands, the cycle starts at 6, so brand 0 maps to page 6 and brand 2 maps to page 8.
    return brandIndex - currentPage % brandCount + currentPage
}
