package com.global.block.episode_details_block.api.platform

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.ui_components.compose.ImageParams

/**
 * The head of an episode's page: its image, title, description and metadata (duration, date), the
 * link to its show, the play action and the other actions (e.g. download). Badges show while their
 * visibility expression holds.
 */
data class EpisodeDetailsBlock(
    override var fetchBeforePresentation: ShouldFetch,
    override var index: Int,
    override val timestamp: Long,
    override val visibility: String? = null,
    override val sortBy: Sort? = null,
    override val title: String,
    override val subtitle: String? = null,
    override val identifier: String = "",
    val description: String,
    val metadata: Metadata?,
    val image: ImageParams,
    val parentLink: ParentLink?,
    val secondaryAction: Action?,
    val auxiliaryActions: List<Action>,
    val badges: List<BadgeParams>,
    override val isOfflineGenerated: Boolean = false,
    override val dependsOn: List<String> = emptyList(),
) : Block {

    override val totalItems: Int
        get() = 1
}
