/*
 * Rebuilds the given blocks through GetOfflineBlocksUseCase and merges them into the page with
 * ReplaceBlocksHelper.
 */
package com.global.layout.domain.use_cases

import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single

/** RefreshBlocksUseCase for blocks built offline: they are rebuilt from the device. */
class RefreshOfflineBlocksUseCase(
    private val getOfflineBlocksUseCase: GetOfflineBlocksUseCase,
    val replaceBlocksHelper: ReplaceBlocksHelper,
) {
    operator fun invoke(url: String?, blocksToRefresh: List<Block>, blocks: List<Block>): Single<List<Block>> =
        if (url == null || blocksToRefresh.isEmpty()) {
            // Without a url or anything to refresh, the page's blocks come back unchanged and
            // nothing is read from the device.
            Single.just(blocks)
        } else {
            getOfflineBlocksUseCase(url, blocksToRefresh).map { rebuilt -> replaceBlocksHelper(blocks, rebuilt) }
        }
}
