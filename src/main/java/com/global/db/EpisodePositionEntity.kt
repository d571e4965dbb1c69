package com.global.db

/**
 * Row of radio_positions: how far an episode was played, its length and when it was last heard
 * (all in ms); contentType is the stored code of the episode's content type.
 */
data class EpisodePositionEntity(
    val episodeId: String,
    val episodePositionMs: Long,
    val episodeDurationMs: Long,
    val lastTimeMs: Long,
    val contentType: Int,
)
