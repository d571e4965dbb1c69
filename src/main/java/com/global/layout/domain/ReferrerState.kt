package com.global.layout.domain

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.analytics.data.SecondaryReferrer
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.item.ItemClickAction

/**
 * The analytics referrers of one page: the page itself (primary) and, per block, where it stands
 * on the page (secondary). One instance lives as long as its page.
 */
class ReferrerState {

    /** Where a block stands on the page and how many items it has. */
    data class BlockMetadata(val blockIndex: Int, val itemCount: Int)

    var primaryReferrer: PrimaryReferrer = PrimaryReferrer()
        private set

    private var metadata: Map<String, BlockMetadata> = emptyMap()
    private var totalBlockCount: Int = 0

    /** The blocks shown now; positions count from 1 in page order. */
    var blocksMetadata: List<Block> = emptyList()
        set(value) {
            field = value
            totalBlockCount = value.size
            metadata = value.withIndex().associate { (index, block) ->
                block.identifier to BlockMetadata(index + 1, block.totalItems)
            }
        }

    fun setPrimaryReferrer(screenName: String, href: String? = null) {
        primaryReferrer = PrimaryReferrer(screenUniversalLink = screenName, href = href.orEmpty())
    }

    fun getBlockMetadata(blockId: String): BlockMetadata? = metadata[blockId]

    /** The tapped item's place: its block and its position in the block, both from 1. */
    fun secondaryReferrer(action: ItemClickAction): SecondaryReferrer {
        val block = getBlockMetadata(action.blockId) ?: return SecondaryReferrer.empty
        return SecondaryReferrer(
            blockId = action.blockId,
            itemId = action.contentId,
            itemPositionInBlock = action.itemIndex + 1,
            totalItemsInBlock = block.itemCount,
            blockIndex = block.blockIndex,
            totalBlockCount = totalBlockCount,
        )
    }

    /** The referrer of a block as a whole, as sent when the block is shown. */
    fun getReferrerParameters(block: Block): ReferrerParameters {
        val metadata = getBlockMetadata(block.identifier)
        return ReferrerParameters(
            primaryReferrer,
            SecondaryReferrer(
                blockId = block.identifier,
                totalItemsInBlock = block.totalItems,
                blockIndex = metadata?.blockIndex,
                totalBlockCount = totalBlockCount,
            ),
        )
    }
}
