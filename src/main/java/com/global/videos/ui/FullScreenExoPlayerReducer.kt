/*
 * Builds the state changes the full-screen player presenter emits: each function returns a
 * function that copies the state and sets only the fields it names, so every other field carries
 * over.
 */
package com.global.videos.ui

import com.global.videos.domain.OverlayData

object FullScreenExoPlayerReducer {
    fun loadingReducer(): (FullScreenExoPlayerState) -> FullScreenExoPlayerState =
        { state -> state.copy(isLoading = true) }

    /**
     * Reaching playing clears both loading and any earlier error, so a stream that recovers hides
     * the error.
     */
    fun videoPlayerReadyReducer(isOnDemandVideo: Boolean): (FullScreenExoPlayerState) -> FullScreenExoPlayerState =
        { state -> state.copy(isLoading = false, isVideoPlayerReady = true, isOnDemandVideo = isOnDemandVideo, isError = false) }

    fun videoPlayerPausedReducer(): (FullScreenExoPlayerState) -> FullScreenExoPlayerState =
        { state -> state.copy(isLoading = false) }

    fun errorReducer(throwable: Throwable): (FullScreenExoPlayerState) -> FullScreenExoPlayerState =
        { state -> state.copy(isLoading = false, isError = true) }

    /**
     * The presenter passes the player manager's resume position for the closing video.
     */
    fun closeReducer(position: Long): (FullScreenExoPlayerState) -> FullScreenExoPlayerState =
        { state -> state.copy(closePosition = position) }

    /**
     * Passing null clears the overlay.
     */
    fun showAutoPlayOverlayReducer(overlayData: OverlayData?): (FullScreenExoPlayerState) -> FullScreenExoPlayerState =
        { state -> state.copy(overlayData = overlayData) }
}
