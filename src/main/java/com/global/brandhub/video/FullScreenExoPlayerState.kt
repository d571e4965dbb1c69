/*
 * Holds the immutable screen state of a full-screen live video player for one brand. The companion
 * builds the starting state for a newly opened screen.
 */
package com.global.brandhub.video

import com.global.brandhub.state.LiveVideoStatus
import com.global.guacamole.brand.Brand
import com.global.guacamole.mvi.MviState

internal data class FullScreenExoPlayerState(
    val brand: Brand,
    val isLoading: Boolean,
    val videoStatus: LiveVideoStatus?,
    val isVideoPlayerReady: Boolean,
    val isVideoPlaying: Boolean,
    val isViewToBeClosed: Boolean,
    val errorMessage: String?
) : MviState {

    companion object {
        /**
         * Only isLoading is true here, with every other flag false and the status and error null,
         * so nothing shows as ready, playing or closing yet.
         */
        fun loadingState(brand: Brand) = FullScreenExoPlayerState(
            brand = brand,
            isLoading = true,
            videoStatus = null,
            isVideoPlayerReady = false,
            isVideoPlaying = false,
            isViewToBeClosed = false,
            errorMessage = null
        )
    }
}
