/*
 * Sealed base for this module's playables, where a subtype that does not override matches never
 * matches any stream identifier.
 */
package com.global.play_data.data

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

sealed class Playable : com.global.playback.api.domain.Playable {

    override fun matches(streamIdentifier: StreamIdentifier): Boolean {
        return false
    }
}
