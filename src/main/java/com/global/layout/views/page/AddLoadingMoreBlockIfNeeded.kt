/*
 * Trims a block list for display and records on the shared BlocksActionsHandler how many real
 * blocks are shown, as a map step in an Rx chain.
 */
package com.global.layout.views.page

import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.LoadingMoreBlock
import io.reactivex.rxjava3.functions.Function

internal class AddLoadingMoreBlockIfNeeded(
    private val handler: BlocksActionsHandler,
    private val shouldFetchBlock: ShouldFetchBlockBeforePresentingUseCase,
) : Function<List<Block>, List<Block>> {
    // Blocks from the first one that still needs fetching are replaced by a loading placeholder
    override fun apply(list: List<Block>): List<Block> =
        when {
            list.isEmpty() -> list.also { handler.totalVisibleBlocks = it.size }
            // Empty input and lists with nothing to fetch pass through unchanged with the count
            // equal to their size. Otherwise the prefix before the first fetchable block is kept
            // and every block after it is dropped. For [A, B, C, D] where only C needs fetching,
            // the result is [A, B, LoadingMoreBlock] and totalVisibleBlocks is 3 - 1 = 2, because
            // the placeholder is not counted.
            list.none { shouldFetchBlock(it) } -> list.also { handler.totalVisibleBlocks = it.size }
            else -> (
                    list.takeWhile { !shouldFetchBlock(it) } +
                            LoadingMoreBlock()
                    ).also { handler.totalVisibleBlocks = it.size - 1 }
        }
}
