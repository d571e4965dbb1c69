/*
 * Holds one info banner ready for display: the layout Block and BaseItem fields plus an optional
 * image, button label and content id, and it always counts as one item.
 */
package com.global.info_banner_block.impl.data

import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.navigation.BaseItem
import com.global.ui_components.compose.ImageParams

/**
 * Only fetchBeforePresentation and index are var, so they can be reassigned after construction.
 */
data class InfoBannerBlock(
    val image: ImageParams?,
    val buttonText: String?,
    val contentId: String?,
    override val link: Link,
    override val title: String,
    override val subtitle: String?,
    override val identifier: String,
    override val isOfflineGenerated: Boolean = false,
    override var fetchBeforePresentation: ShouldFetch,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val sortBy: Sort?,
    override var index: Int,
    ) : Block, BaseItem {

    /**
     * isSingleItem is fixed at true, so this always returns 1.
     */
    override val totalItems: Int
        get() = if (isSingleItem) 1 else 0

    private val isSingleItem: Boolean = true
}
