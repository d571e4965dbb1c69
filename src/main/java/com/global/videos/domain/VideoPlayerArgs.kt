package com.global.videos.domain

import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import java.io.Serializable

/**
 * What a video player screen is opened with: the kind of video, where it was opened from and the
 * position to start at. A live video carries [liveVideoArgs], an on-demand one [onDemandVideoArgs].
 * Serializable, so it can travel in a bundle.
 */
data class VideoPlayerArgs(
    val videoType: VideoType,
    val origin: Origin,
    val urlType: UrlType,
    val brandId: Int? = null,
    val startPosition: Long = 0L,
    val liveVideoArgs: LiveVideoArgs? = null,
    val onDemandVideoArgs: OnDemandVideoArgs? = null,
    val universalLink: UniversalLinkInfo? = null,
    val referrerParameters: ReferrerParameters = ReferrerParameters(PrimaryReferrer()),
) : Serializable

/** The video to look up: the on-demand video's id, else the live video's href. */
fun VideoPlayerArgs.getVideoId(): String = onDemandVideoArgs?.videoId ?: liveVideoArgs?.videoHref.orEmpty()
