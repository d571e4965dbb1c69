package com.global.playback.api

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

/**
 * A stream put aside for another one, with what is needed to pick it up again.
 */
data class StreamStackItem(
    val stream: StreamIdentifier,
    val playOnResume: Boolean,
    val offsetMs: Long,
)
