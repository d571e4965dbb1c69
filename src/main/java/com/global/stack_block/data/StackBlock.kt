package com.global.stack_block.data

import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.AdditionalLinkBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.ThemedBlock
import com.global.layout.views.page.block.compose.model.StackBlockItem

/**
 * A stack block: its items in BFF order, each carrying the colours of its style group. index is
 * the block's position in the page.
 */
data class StackBlock(
    val items: List<StackBlockItem>,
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

    override val totalItems: Int
        get() = items.size
}
