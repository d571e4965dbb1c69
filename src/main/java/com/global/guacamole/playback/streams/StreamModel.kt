/*
 * Declares the sealed contract for stream models: a type tag, a Java-serializable payload and a
 * playback origin.
 */
package com.global.guacamole.playback.streams

import kotlinx.serialization.Serializable

@Serializable
sealed interface StreamModel : java.io.Serializable {
    val streamType: StreamType
    val data: java.io.Serializable
    val audioPlaybackOrigin: AudioPlaybackOrigin
}
