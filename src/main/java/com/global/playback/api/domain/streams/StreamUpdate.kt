package com.global.playback.api.domain.streams

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier

/**
 * One step of the stream status: the status before and the status now.
 */
data class StreamUpdate(val previousStatus: StreamStatus, val newStatus: StreamStatus) {

    /**
     * Null when the status is not of a live stream.
     */
    val brand: BrandData? = (newStatus.streamIdentifier as? LiveStreamIdentifier)?.brand
    val previousBrand: BrandData? = (previousStatus.streamIdentifier as? LiveStreamIdentifier)?.brand

    /**
     * Compares brand universal ids, so going between live and non-live counts as a change.
     */
    val hasChannelChanged: Boolean = brand?.universalId != previousBrand?.universalId

    val hasStreamChanged: Boolean = previousStatus.streamIdentifier != newStatus.streamIdentifier

    val hasStateChanged: Boolean = previousStatus.state != newStatus.state

    val isNewStatePlaying: Boolean = newStatus.state == StreamStatus.State.PLAYING
}
