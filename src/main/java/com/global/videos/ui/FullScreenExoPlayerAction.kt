/*
 * Declares what the full-screen player's MVI flow acts on: loading its data, a video to play,
 * closing, and preparing the autoplay overlay.
 */
package com.global.videos.ui

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.mvi3.MviAction
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType

/** Each action carries the payload of its [FullScreenExoPlayerIntent]. */
sealed class FullScreenExoPlayerAction : MviAction {
    data object GetDataAction : FullScreenExoPlayerAction()

    data class SendVideoDataAction(
        val videoId: String,
        val title: String,
        val urlType: UrlType,
        val videoType: VideoType,
        val origin: Origin,
        val startPosition: Long,
        val isInitialVideo: Boolean,
    ) : FullScreenExoPlayerAction()

    /**
     * currentVideoId is null when the player is not in the Playing state at the moment the close
     * is asked for.
     */
    data class CloseViewAction(val currentVideoId: String?, val referrer: ReferrerParameters) : FullScreenExoPlayerAction()

    data object PrepareAutoplayOverlayAction : FullScreenExoPlayerAction()
}
