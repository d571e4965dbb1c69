/*
 * A themed block of exactly one item, with no "see more" link. Only its fetch state and index
 * change after it is built.
 */
package com.global.layout.views.page.block

import com.global.layout.views.page.block.compose.model.SingleBlockItem

/** A block showing one item, an image or a video. */
data class SingleBlock(
    val item: SingleBlockItem,
    override val theme: String,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : ThemedBlock {
    /**
     * Always 1, because the block holds a single item.
     */
    override val totalItems: Int
        get() = 1
}
