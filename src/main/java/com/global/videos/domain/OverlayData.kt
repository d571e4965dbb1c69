package com.global.videos.domain

/**
 * What the autoplay overlay offers near the end of a video: the related [videos] (the carousel the
 * video was opened from), the [viewItems] it lists (the playing video first when it is one of
 * them), the index of the playing video among [videos] (0 when it is none of them) and the
 * [countdownSeconds] before the next video plays, if any.
 */
data class OverlayData(
    val shouldShow: Boolean,
    val videos: List<Video>,
    val viewItems: List<Video>,
    val activeVideoIndex: Int,
    val countdownSeconds: Int?,
) {
    /** The video that plays next: the one after the playing video, else the first related one. */
    val nextVideo: Video?
        get() = if (viewItems.size > videos.size) videos.getOrNull(activeVideoIndex + 1) else videos.firstOrNull()
}
