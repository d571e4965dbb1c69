package com.global.guacamole.blocks

import com.global.guacamole.data.bff.layout.BlockType

/**
 * Where a tapped item sat on its page, for the playback analytics: the block, the item's position
 * in it (indices zero-based) and the page's primary referrer.
 */
data class TapExtraInfo(
    val blockId: String? = null,
    val blockIndex: Int? = null,
    val totalBlocks: Int? = null,
    val itemIndexInBlock: Int? = null,
    val totalItemsInBlock: Int? = null,
    val primaryReferrer: String? = null,
    val blockType: BlockType? = null,
    val favouriteBrandCuration: String? = null,
    val itemId: String? = null,
    val isFavourite: Boolean = false,
)
