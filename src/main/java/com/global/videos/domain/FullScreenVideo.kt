package com.global.videos.domain

import com.global.guacamole.brand.BrandData

/** A video ready for the full-screen player, by how it is played. */
sealed class FullScreenVideo {
    /** A stream URL played as the live video of [brandData]. */
    data class DirectLive(val brandData: BrandData?, val url: String, val title: String) : FullScreenVideo()

    /** A live event's video found on the BFF. */
    data class Live(val url: String, val title: String) : FullScreenVideo()

    /** An on-demand video: [id] is the href it was looked up by, [itemId] the video's own id. */
    data class OnDemand(val id: String, val title: String, val url: String, val itemId: String) : FullScreenVideo()
}
