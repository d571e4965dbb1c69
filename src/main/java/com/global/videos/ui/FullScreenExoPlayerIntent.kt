package com.global.videos.ui

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.mvi3.MviIntent
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType

sealed class FullScreenExoPlayerIntent : MviIntent {
    data object InitialIntent : FullScreenExoPlayerIntent()

    /** Play [videoId]: a BFF video (looked up first) or, for [UrlType.DIRECT], a stream URL. */
    data class SendVideoDataIntent(
        val videoId: String,
        val title: String,
        val urlType: UrlType,
        val videoType: VideoType,
        val origin: Origin,
        val startPosition: Long,
        val isInitialVideo: Boolean,
    ) : FullScreenExoPlayerIntent()

    /**
     * The player is closed while [activeVideoId] (null when nothing plays) is the video shown;
     * [referrer] tells where the player was opened from.
     */
    data class CloseViewIntent(val activeVideoId: String?, val referrer: ReferrerParameters) : FullScreenExoPlayerIntent()

    /** The on-demand video plays: prepare the autoplay overlay shown near its end. */
    data object PrepareAutoplayOverlayIntent : FullScreenExoPlayerIntent()
}
