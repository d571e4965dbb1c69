/*
 * Captures the multiplexer's current position (0 when it is null) before stopping the current
 * video, if any, and setting the player idle.
 */
package com.global.videos.ui.fullscreen

import com.global.core.video.PlayState

internal suspend fun FullScreenVideoViewModel.resumePosition(currentVideoUrl: String?): Long {
    val position = streamMultiplexer.currentPositionMs ?: 0L
    currentVideoUrl?.let {
        exoPlayerManager.stop(it)
    }
    exoPlayerManager.updateState(PlayState.Idle)
    return position
}
