/*
 * Pairs an episode id with its progress and remaining milliseconds.
 */
package com.global.playback_progress.api.domain

data class EpisodePositionProgress(
    val episodeId: String,
    val progress: Int,
    val remainingTimeMs: Long
)
