package com.global.videos.ui

import com.global.guacamole.mvi3.MviState
import com.global.videos.domain.OverlayData

/**
 * [closePosition] is set once the player is closed: the position to resume the video at.
 * [overlayData] is the autoplay overlay to show, once the video has reached its trigger point.
 */
data class FullScreenExoPlayerState(
    val isLoading: Boolean = true,
    val isVideoPlayerReady: Boolean = false,
    val isOnDemandVideo: Boolean = false,
    val isError: Boolean = false,
    val closePosition: Long? = null,
    val overlayData: OverlayData? = null,
) : MviState
