package com.global.playback.api.domain

/**
 * How far into an episode the listener is, both values in milliseconds.
 */
data class Progress(
    val positionMs: Long,
    val durationMs: Long,
)
