/*
 * A themed grid block of items with a "see more" link. Only its fetch state and index change after
 * it is built.
 */
package com.global.layout.views.page.block

import com.global.layout.views.page.block.compose.model.SingleBlockItem

/** A block showing up to four items in a grid. */
data class QuadBlock(
    val items: List<SingleBlockItem>,
    override val theme: String,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val additionalLink: AdditionalLink,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
) : ThemedBlock, AdditionalLinkBlock {
    /**
     * Counts the items it holds; four items give 4.
     */
    override val totalItems: Int
        get() = items.size
}
