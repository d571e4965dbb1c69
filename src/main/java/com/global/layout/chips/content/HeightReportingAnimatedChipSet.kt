/*
 * Draws the chip row centred in its box, sliding it by the scroll offset and fading a background
 * in or out, and reports its placed height to the caller. Chip taps send PageSelected with the
 * tapped index. Under-chip taps send the underChipSource of the page at that index.
 */
package com.global.layout.chips.content

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onPlaced
import com.global.design_system.chips.ChipSetData
import com.global.design_system.theme.DesignSystem
import com.global.layout.chips.PageGroupViewModel

@Composable
fun BoxScope.HeightReportingAnimatedChipSet(
    content: PageGroupViewModel.State.Content,
    sendIntent: (PageGroupViewModel.Intent) -> Unit,
    onHeightChanged: (Float) -> Unit,
) {
    // Fades between 0.8 and 0 alpha over 500 ms whenever showBackground flips.
    val backgroundAlpha by animateFloatAsState(
        targetValue = if (content.animInfo.showBackground) 0.8f else 0f,
        animationSpec = tween(500),
        label = "ChipsetBackgroundFade",
    )
    ChipSetData(
        Modifier
            .align(Alignment.Center)
            .graphicsLayer {
                // The offset is applied in the graphics layer, so the slide does not change the
                // layout size that onPlaced reports.
                translationY = content.animInfo.scrollOffset
            }
            .background(
                DesignSystem.color.backgroundSecondaryDefault.copy(alpha = backgroundAlpha),
            )
            .padding(
                vertical = DesignSystem.spacing.x2,
            )
            .onPlaced(onPlaced = { onHeightChanged(if (it.isAttached) it.size.height.toFloat() else 0f) }),
        content.pages.map { it.chipData },
        content.selectedIndex,
        { sendIntent(PageGroupViewModel.Intent.PageSelected(it)) },
        { sendIntent(PageGroupViewModel.Intent.UnderChipSelected(content.pages[it].underChipSource)) },
    )
}
