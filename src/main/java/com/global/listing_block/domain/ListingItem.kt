/*
 * Model for one row of a listing block, carrying display text, image, metadata, actions and
 * playback or download state.
 */
package com.global.listing_block.domain

import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.playback.api.domain.PlayState
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.Progress

/**
 * Only image and metadata are required. Actions default to Action.Unknown, playState to IDLE and
 * downloadingStatus to NONE, and progress stays null unless set, which is how the offline builder
 * leaves it.
 */
data class ListingItem(
    val title: String = "",
    val description: String = "",
    val image: ImageParams,
    val isPremium: Boolean = false,
    val metadata: Metadata,
    val primaryAction: Action = Action.Unknown,
    val secondaryAction: Action = Action.Unknown,
    val auxiliaryActions: List<Action> = emptyList(),
    val badges: List<BadgeParams> = emptyList(),
    val playState: PlayState = PlayState.IDLE,
    val downloadingStatus: DownloadingStatus = DownloadingStatus.NONE,
    val progress: Progress? = null
)
