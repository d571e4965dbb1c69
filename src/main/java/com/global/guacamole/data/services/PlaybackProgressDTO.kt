package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/**
 * How playback progress is synced: seconds between reports and between pulls (0 or less: report
 * never, pull once), and the percentage from which an episode counts as finished.
 */
data class PlaybackProgressDTO(
    @SerializedName("push_interval_seconds") val pushIntervalSeconds: Long = 0L,
    @SerializedName("pull_interval_seconds") val pullIntervalSeconds: Long = 0L,
    @SerializedName("percentage_completed") val percentageCompleted: Int = 100,
)
