package com.global.layout.views.page.block

/**
 * The blocks a page shows. applyTopPadding is false when the first block draws to the top edge
 * itself (a hidden block has nothing to pad).
 */
data class BlockCollection(
    val blocks: List<Block> = emptyList(),
) {
    val applyTopPadding: Boolean
        get() = blocks.firstOrNull() !is HiddenBlock
}
