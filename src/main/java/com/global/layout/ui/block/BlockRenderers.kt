/*
 * Compose renderers for the simple block kinds; each maps its domain block to the params of that
 * block's content composable. Single and quad item taps go through clickOf, which sends the item,
 * the block identifier and the item's index as a UserClickIntent. The carousel builds its own taps
 * from onIntent. The hidden and load-more renderers are NoFrameBlockRenderers, drawn without the
 * block container.
 */
package com.global.layout.ui.block

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.LoadingMoreBlock
import com.global.layout.views.page.block.QuadBlock
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.block.compose.model.SingleBlockItem
import com.global.layout.views.page.block.compose.model.mapToBlockContentParams
import com.global.layout.views.page.block.compose.views.RedesignedSingleBlockContent
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockContent
import com.global.layout.views.page.block.compose.views.carousel.mapToCarouselParams
import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContent
import com.global.layout.views.page.item.ItemClickAction

/** A tap on an item of a block, sent to the page. */
private fun clickOf(item: SingleBlockItem, blockId: String, onIntent: (PageIntent) -> Unit) = {
    onIntent(PageIntent.UserClickIntent(TapAction.ClickAction(ItemClickAction(item, blockId, item.itemIndex))))
}

/**
 * Draws the single item of a SingleBlock with the redesigned single block content.
 */
class SingleBlockRenderer : BlockRenderer<SingleBlock> {
    @Composable
    override fun Render(block: SingleBlock, onIntent: (PageIntent) -> Unit) {
        // The tap lambda carries the block identifier, so the page knows which block the item came
        // from.
        RedesignedSingleBlockContent(block.item.mapToBlockContentParams(clickOf(block.item, block.identifier, onIntent)))
    }
}

/**
 * Draws up to four items in the quad layout.
 */
class QuadBlockRenderer : BlockRenderer<QuadBlock> {
    @Composable
    override fun Render(block: QuadBlock, onIntent: (PageIntent) -> Unit) {
        // Each item gets its own tap lambda with its own itemIndex, so a tap reports the tapped
        // position.
        QuadBlockContent(block.items.map { it.mapToBlockContentParams(clickOf(it, block.identifier, onIntent)) })
    }
}

class CarouselBlockRenderer : BlockRenderer<Carousel> {
    @Composable
    override fun Render(block: Carousel, onIntent: (PageIntent) -> Unit) {
        // onIntent goes straight into the carousel mapping, so carousel taps are built there
        // rather than through clickOf.
        CarouselBlockContent(block.mapToCarouselParams(onIntent))
    }
}

/** A hidden block takes no room in the page. */
class HiddenBlockRenderer : NoFrameBlockRenderer<HiddenBlock> {
    /**
     * Emits nothing, so the block takes no space.
     */
    @Composable
    override fun Render(block: HiddenBlock, onIntent: (PageIntent) -> Unit) = Unit
}

/** The spinner shown below the blocks while the next ones load. */
class LoadMoreBlockRenderer : NoFrameBlockRenderer<LoadingMoreBlock> {
    @Composable
    override fun Render(block: LoadingMoreBlock, onIntent: (PageIntent) -> Unit) {
        // The box spans the full width with x4 spacing on every side and centres the spinner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DesignSystem.spacing.x4),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
