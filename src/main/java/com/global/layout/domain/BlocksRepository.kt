package com.global.layout.domain

import com.global.layout.views.page.block.Block
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the content of blocks that are filled in after the page loads. The result maps each
 * requested identifier to the blocks that replace it; an identifier the BFF did not answer is
 * missing from the map.
 */
interface BlocksRepository {
    fun getBlocks(identifiers: List<String>): Single<Map<String, List<Block>>>
}
