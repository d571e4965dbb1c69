/*
 * An immutable snapshot of everything the expanded playbar draws, from stream type and loading
 * flags through metadata, slider, controls and bottom actions to badges. As a data class it can be
 * changed one field at a time with copy(). EMPTY gives a complete starting value.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.StreamType
import com.global.player.R
import com.global.layout.views.page.block.compose.model.BadgeParams

/**
 * The last four fields have defaults, so callers may leave them out.
 */
data class ExpandedPlaybarState(
    val streamType: StreamType,
    val isLoading: Boolean,
    val isShareVisible: Boolean,
    val newLayout: NewPlaybarLayoutState,
    val isVideoAvailable: Boolean,
    val metadata: Metadata,
    val artworkPlaceholderRes: Int,
    val heroBackground: Int?,
    val slider: SliderState,
    val controls: ControlsState,
    val bottomActions: BottomActionsState,
    val isPremium: Boolean,
    val isVideoSelected: Boolean = false,
    val isScreenVisible: Boolean = true,
    val isFullScreen: Boolean = false,
    val badges: List<BadgeParams> = emptyList()
) {

    companion object {
        /**
         * EMPTY means no stream, the legacy layout, nested EMPTY parts, the placeholder drawable
         * and no hero background. Its defaults leave video unselected, the screen visible, not
         * full screen and no badges.
         */
        val EMPTY = ExpandedPlaybarState(
            streamType = StreamType.NONE,
            isLoading = false,
            isShareVisible = false,
            newLayout = NewPlaybarLayoutState.USE_LEGACY_LAYOUT,
            isVideoAvailable = false,
            metadata = Metadata.EMPTY,
            artworkPlaceholderRes = R.drawable.ic_image_placeholder,
            heroBackground = null,
            slider = SliderState.EMPTY,
            controls = ControlsState.EMPTY,
            bottomActions = BottomActionsState.EMPTY,
            isPremium = false
        )
    }
}
