package com.global.playback.api.domain

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

/**
 * Something the user can start playing.
 */
interface Playable {
    /**
     * True when streamIdentifier is the stream this item plays.
     */
    fun matches(streamIdentifier: StreamIdentifier): Boolean
}
