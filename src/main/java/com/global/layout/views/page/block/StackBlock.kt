/*
 * Models a stacked page block as a data record: a list of items, with an optional promo item and
 * background color, plus the theme, list, container and link properties its interfaces require.
 * Only fetchBeforePresentation and index can be reassigned after construction.
 */
package com.global.layout.views.page.block

import com.global.layout.views.page.block.compose.model.ContentPadding
import com.global.layout.views.page.block.compose.model.StackBlockItem

/**
 * When omitted, promo and contentPadding are null, and each container gets its own
 * ContainerRequirements().
 */
data class StackBlock(
    val promo: StackBlockItem? = null,
    val backgroundColor: String?,
    override val items: List<StackBlockItem>,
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
    @Deprecated("")
    override val contentPadding: ContentPadding? = null,
    override val mobileContainer: ContainerRequirements = ContainerRequirements(),
    override val tabletContainer: ContainerRequirements = ContainerRequirements(),
) : ThemedBlock, ListBlock, ContainerBlock, AdditionalLinkBlock {

    /**
     * Recomputed from items on each read and ignores promo; for example, three items plus a promo
     * give 3.
     */
    override val totalItems: Int
        get() = items.size
}
