/*
 * Holds a news block's optional promo and item list, along with the theme, link and fetch
 * properties that the block interfaces require.
 */
package com.global.layout.views.page.block

import com.global.layout.views.page.block.compose.model.ContentPadding
import com.global.layout.views.page.block.compose.model.NewsBlockItem

data class NewsBlock(
    val promo: NewsBlockItem? = null,
    val items: List<NewsBlockItem>,
    override val theme: String,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override var fetchBeforePresentation: ShouldFetch,
    override val additionalLink: AdditionalLink,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override var index: Int,
    override val contentPadding: ContentPadding? = null
) : ThemedBlock, AdditionalLinkBlock {

    /**
     * Counts only the items and not the promo, so a promo plus three items gives 3.
     */
    override val totalItems: Int
        get() = items.size
}
