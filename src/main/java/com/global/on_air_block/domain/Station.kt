/*
 * Identifies a live station by its brand id so that playback streams can be checked against it.
 */
package com.global.on_air_block.domain

import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.Playable

data class Station(val universalId: BrandUniversalId) : Playable {
    /**
     * True only for a live stream identifier whose model universalId equals this id's value; every
     * other identifier type gives false.
     */
    override fun matches(streamIdentifier: StreamIdentifier): Boolean =
        streamIdentifier is LiveStreamIdentifier && streamIdentifier.model.universalId == universalId.value
}
