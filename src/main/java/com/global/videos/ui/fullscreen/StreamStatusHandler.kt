/*
 * Turns each stream state and playback status pair into an Orbit state update. Buffering shows
 * loading and clears the ready flag. Playing marks the player ready and prepares the autoplay
 * overlay only for on-demand video. Paused marks it ready without the overlay. Any other state
 * closes the view only if playback is stopped and the current stream is live.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

private fun FullScreenVideoViewModel.State.showOverlayState() = copy(
    isLoading = true,
    isVideoPlayerReady = false,
    shouldPrepareAutoplayOverlay = false,
    overlayData = null
)

/**
 * The current stream model is read when the reducer runs, so the autoplay flag follows whichever
 * stream is current at that moment.
 */
private fun FullScreenVideoViewModel.playingOnDemandState(state: FullScreenVideoViewModel.State) = state.copy(
    isLoading = false,
    isVideoPlayerReady = true,
    shouldPrepareAutoplayOverlay = streamMultiplexer.currentStreamModel.isOnDemandVideo(),
    overlayData = null
)

private fun FullScreenVideoViewModel.State.playingState() = copy(
    isLoading = false,
    isVideoPlayerReady = true,
    shouldPrepareAutoplayOverlay = false,
    overlayData = null
)

internal suspend fun FullScreenVideoViewModel.handleStreamStatus(
    syntax: Syntax<FullScreenVideoViewModel.State, FullScreenVideoViewModel.SideEffect>,
    pair: Pair<StreamStatus.State, PlaybackStatus>
) {
    val (state, playbackStatus) = pair
    when (state) {
        StreamStatus.State.BUFFERING -> {
            syntax.setState {
                it.showOverlayState()
            }
        }

        StreamStatus.State.PLAYING -> {
            syntax.setState {
                playingOnDemandState(it)
            }
        }

        StreamStatus.State.PAUSED -> {
            syntax.setState {
                it.playingState()
            }
        }

        else ->
            if (playbackStatus == PlaybackStatus.STOPPED) {
                if (streamMultiplexer.currentStreamModel.isLiveVideo()) {
                    // A stopped live video hands playback back to the audio stream before closing.
                    withContext(Dispatchers.Main) {
                        resumeStreamAudio()
                    }
                    syntax.closeView(null)
                }
            }
    }
}
