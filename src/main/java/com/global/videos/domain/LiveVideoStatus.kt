package com.global.videos.domain

/** Whether a station is streaming live video now, with the video when it is. */
sealed class LiveVideoStatus {
    data class ACTIVE(val liveVideoData: LiveVideoData) : LiveVideoStatus()

    data object INACTIVE : LiveVideoStatus()
}

data class LiveVideoData(
    val stationId: Int,
    val title: String,
    val videoLink: LiveVideoLink,
)

/** The link type's name and the address of the live video. */
data class LiveVideoLink(
    val type: String?,
    val videoUrl: String,
)
