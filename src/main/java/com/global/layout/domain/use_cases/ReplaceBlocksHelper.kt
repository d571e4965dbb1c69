package com.global.layout.domain.use_cases

import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch

/**
 * Puts fetched blocks in place of the blocks they were fetched for (matched by identifier); the
 * new blocks are marked fetched and all blocks are renumbered in page order.
 */
class ReplaceBlocksHelper {
    operator fun invoke(blocks: List<Block>, replacements: Map<String, List<Block>>): List<Block> =
        blocks.flatMap { block ->
            replacements[block.identifier]
                ?.onEach { it.fetchBeforePresentation = ShouldFetch.ALREADY_FETCHED }
                ?: listOf(block)
        }.onEachIndexed { index, block -> block.index = index }
}
