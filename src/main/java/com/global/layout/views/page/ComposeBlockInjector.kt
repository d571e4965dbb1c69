/*
 * Renders a page's block collection as a lazy vertical list, and each block's renderer from the
 * provider decides whether it becomes several keyed items, one bare item or one item wrapped in a
 * block container. An extra separator item follows every block. DrawBlocks works out padding from
 * design spacing and the chip set height, and hooks the list into chip scrolling and nested
 * scrolling. It also passes its list state to LoadMoreBlockListener, which emits a page intent
 * when the end of the list comes into view.
 */
package com.global.layout.views.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.ui.block.BlockRendererProvider
import com.global.layout.ui.block.MultiItemBlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.BlockCollection
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.compose.LocalChipSetHeight
import com.global.layout.views.page.block.compose.chipScrollConnection
import com.global.layout.views.page.block.compose.model.mapToBlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import org.koin.compose.koinInject

@Composable
public fun DrawBlocks(
    noTopPadding: Boolean = false,
    collection: BlockCollection,
    listState: LazyListState,
    isTopAligned: Boolean,
    backgroundColor: Color,
    onIntent: (PageIntent) -> Unit,
    provider: BlockRendererProvider = koinInject(),
) {
    val blocks = collection.blocks

    val layoutSpacing = DesignSystem.layoutSpacing.v
    // Compact widths use the x4 step and wider ones x6, and this one value sets the bottom
    // padding, part of the top padding and every separator.
    val blockSpacing = if (isWidthCompact()) layoutSpacing.x4 else layoutSpacing.x6

    // Top padding applies only when all three flags allow it and clears the chip set plus one
    // spacing step, so a 48dp chip set with 16dp spacing gives 64dp; with no chip set height
    // provided, it is just the spacing.
    val topPadding = when (!noTopPadding && isTopAligned && collection.applyTopPadding) {
        true  -> (LocalChipSetHeight.current ?: 0.dp) + blockSpacing
        false -> 0.dp
    }

    val contentPadding = PaddingValues(top = topPadding, bottom = blockSpacing)

    LoadMoreBlockListener(listState, onIntent)

    // Lets this list take part in nested scrolling with a View-based parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .chipScrollConnection()
            .nestedScroll(nestedScrollConnection),
        state = listState,
        contentPadding = contentPadding,
    ) {
        for (index in blocks.indices) {
            val block = blocks[index]

            // Multi-item renderers add one lazy item per collected entry, with keys and content
            // types so Compose can reuse and track them; every other renderer adds exactly one
            // item for the block.
            when (val renderer = provider.renderer(block)) {
                is MultiItemBlockRenderer -> items(
                    items = renderer.collectItems(block),
                    key = { item -> item.key },
                    contentType = { item -> item.contentType },
                ) { item ->
                    renderer.RenderItem(item)
                }

                // A plain renderer draws only its content, so the page puts the block's container
                // (title, links, card) around it; a NoFrameBlockRenderer draws its block bare.
                is NoFrameBlockRenderer -> item {
                    renderer.Render(block, onIntent)
                }

                else -> item {
                    BlockContainer(block.mapToBlockContainerParams(onIntent), true) {
                        renderer.Render(block, onIntent)
                    }
                }
            }

            // The separator is a separate lazy item even when it draws nothing, so the list's item
            // count is larger than the number of blocks.
            item {
                drawBlockSeparator(index, blocks, block, blockSpacing)
            }
        }
    }
}

/**
 * Sends [PageIntent.OnLastVisibleItemIntent] once the list has been scrolled to its end.
 */
@Composable
fun LoadMoreBlockListener(listState: LazyListState, onIntent: (PageIntent) -> Unit) {
    // derivedStateOf re-reads the layout info on scroll but only notifies readers when the boolean
    // flips, so the effect below restarts only on transitions into or out of the bottom.
    val isAtBottom by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null && lastVisible.index == layoutInfo.totalItemsCount - 1
        }
    }

    LaunchedEffect(isAtBottom) {
        val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        // Fires only on reaching the bottom with a last visible index above 0; for example, at
        // index 9 of 10 items it sends 9, while an empty or single-item list sends nothing.
        // Sending again requires scrolling away and back.
        if (isAtBottom && lastVisibleIndex > 0) {
            onIntent(PageIntent.OnLastVisibleItemIntent(lastVisibleIndex))
        }
    }
}

/**
 * Adds vertical space after a visible block, except after the last one.
 */
@Composable
fun drawBlockSeparator(index: Int, blocks: List<Block>, block: Block, spacing: Dp) {
    val isLast = index == blocks.size - 1
    // Hidden blocks get no gap, and the last block gets none because the list's bottom content
    // padding already provides the same spacing.
    if (block !is HiddenBlock && !isLast) {
        Spacer(Modifier.height(spacing))
    }
}
