/*
 * Models what the player can play as a sealed type that is both kotlinx- and java-serializable: a
 * Default holds one URI, while a Stack holds a list of PlaybackItem and takes its URI from the
 * first item; typeName maps each variant to a label.
 */
package com.global.playback.api.streams

import com.global.guacamole.playback.PlaybackItem
import kotlinx.serialization.Serializable

@Serializable
sealed class PlayerTrack : java.io.Serializable {
    abstract val title: String
    abstract val castLink: String
    abstract val uri: String

    @Serializable
    data class Default(
        override val title: String,
        override val uri: String,
        override val castLink: String = "",
        val isPremium: Boolean = false,
    ) : PlayerTrack()

    @Serializable
    data class Stack(
        override val title: String,
        override val castLink: String = "",
        val items: List<PlaybackItem>,
    ) : PlayerTrack() {
        /**
         * Computed on each read rather than stored, so it follows the first item's url.
         */
        override val uri: String get() = items.first().url

        init {
            // Throws IllegalStateException on an empty list, which keeps the uri getter's first()
            // from failing.
            check(items.isNotEmpty()) { "Stack must have at least one item" }
        }
    }
}

val PlayerTrack.typeName: String
    get() = when (this) {
        is PlayerTrack.Default -> "track"
        is PlayerTrack.Stack -> "playback stack"
    }
