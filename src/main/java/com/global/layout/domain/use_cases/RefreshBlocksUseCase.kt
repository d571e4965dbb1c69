package com.global.layout.domain.use_cases

import com.global.layout.domain.BlocksRepository
import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the blocks to refresh again and puts them in place in the page's blocks. Nothing to
 * refresh gives the blocks unchanged without a request.
 */
class RefreshBlocksUseCase(
    private val blocksRepository: BlocksRepository,
    val replaceBlocksHelper: ReplaceBlocksHelper,
) {
    operator fun invoke(blocksToRefresh: List<Block>, blocks: List<Block>): Single<List<Block>> =
        if (blocksToRefresh.isEmpty()) {
            Single.just(blocks)
        } else {
            blocksRepository.getBlocks(blocksToRefresh.map { it.identifier })
                .map { fetched -> replaceBlocksHelper(blocks, fetched) }
        }
}
