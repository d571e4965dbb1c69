package com.global.videos.domain

import com.google.gson.annotations.SerializedName

/**
 * The payload of the video autoplay overlay flag: the overlay shows [displayTimeOffset] seconds
 * before a video ends (no offset, no overlay), or at the end of a video shorter than
 * [minimumThreshold] seconds; [countdown] seconds pass before the next video plays.
 */
data class AutoplayOverlayPayload(
    @SerializedName("display_time_offset") val displayTimeOffset: Int? = null,
    @SerializedName("countdown") val countdown: Int? = null,
    @SerializedName("minimum_threshold") val minimumThreshold: Int? = null,
)
