package com.global.guacamole.playback.streams.identifiers

import kotlinx.serialization.Serializable

/** A stream identified by a plain string id (a video's id). */
@Serializable
sealed interface StringStreamIdentifier : StreamIdentifier {
    override val model: String
}
