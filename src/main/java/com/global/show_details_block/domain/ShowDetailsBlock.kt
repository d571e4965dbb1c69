package com.global.show_details_block.domain

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.navigation.BaseItem

/**
 * The head of a show's page: its poster, title and subtitle, its description and the actions on the
 * show (e.g. add to library). Badges show while their visibility expression holds.
 */
data class ShowDetailsBlock(
    val showDetailsBlockMetadata: ShowDetailsBlockMetadata,
    val description: String,
    val auxiliaryActions: List<Action>?,
    val badges: List<BadgeParams> = emptyList(),
    override val identifier: String,
    override val title: String,
    override val subtitle: String?,
    override val dependsOn: List<String> = emptyList(),
    override val visibility: String? = null,
    override val sortBy: Sort? = null,
    override val timestamp: Long = 0,
    val totalVisibleBlocks: Int = 0,
    override val link: Link,
    override var index: Int,
    override var fetchBeforePresentation: ShouldFetch,
    override val isOfflineGenerated: Boolean = false,
) : Block, BaseItem {

    override val totalItems: Int
        get() = 1
}
