/*
 * A themed carousel block of items with a "see more" link, whose fields all come from its builder.
 * Only fetchBeforePresentation and index can change after it is built.
 */
package com.global.layout.views.page.block

import com.global.layout.views.page.item.BlockItem

/**
 * A horizontally scrolling row of items; isHero marks the large hero carousel.
 */
data class Carousel(
    override val items: List<BlockItem>,
    val isHero: Boolean,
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
) : ThemedBlock, ListBlock, AdditionalLinkBlock {
    /**
     * Follows the item list, so an empty carousel counts 0 and five items count 5.
     */
    override val totalItems: Int
        get() = items.size
}
