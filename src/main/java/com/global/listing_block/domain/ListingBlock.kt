/*
 * Data model for a page block that holds listing items and satisfies the Block, MultiItemBlock and
 * BaseItem contracts.
 */
package com.global.listing_block.domain

import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.MultiItemBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.navigation.BaseItem

/**
 * Only totalItems, link, index and fetchBeforePresentation lack defaults, so every caller must
 * supply them. index and fetchBeforePresentation are var, so unlike the other properties they can
 * be changed after construction.
 */
data class ListingBlock(
    val content: List<ListingItem> = listOf(),
    override val identifier: String = "",
    override val title: String = "",
    override val subtitle: String = "",
    override val dependsOn: List<String> = emptyList(),
    override val visibility: String? = null,
    override val sortBy: Sort? = null,
    override val timestamp: Long = 0,
    override val totalItems: Int,
    override val link: Link,
    override val isOfflineGenerated: Boolean = false,
    override var index: Int,
    override var fetchBeforePresentation: ShouldFetch
) : Block, MultiItemBlock, BaseItem
