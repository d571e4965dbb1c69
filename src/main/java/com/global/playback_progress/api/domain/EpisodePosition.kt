/*
 * Saved playback state of one episode; every field has an empty, zero or UNKNOWN default.
 */
package com.global.playback_progress.api.domain

data class EpisodePosition(
    val episodeId: String = "",
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val lastListenedMs: Long = 0L,
    val type: EpisodePositionContentType = EpisodePositionContentType.UNKNOWN,
)
