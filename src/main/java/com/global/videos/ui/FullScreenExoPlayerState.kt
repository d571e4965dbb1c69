package com.global.videos.ui

import com.global.guacamole.mvi3.MviState

/**
 * [closePosition] is set once the player is closed: the position to resume the video at.
 */
data class FullScreenExoPlayerState(
    val isLoading: Boolean = true,
    val isVideoPlayerReady: Boolean = false,
    val isOnDemandVideo: Boolean = false,
    val isError: Boolean = false,
    val closePosition: Long? = null,
) : MviState
