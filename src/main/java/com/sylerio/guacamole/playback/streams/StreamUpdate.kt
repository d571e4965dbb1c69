/*
 * Compares a previous and a new stream status, working out once at construction which parts
 * differ; either status may be null.
 */
package com.sylerio.guacamole.playback.streams

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier

data class StreamUpdate(val previousStatus: StreamStatus?, val newStatus: StreamStatus?) {

    val brand: BrandData? = (newStatus?.streamIdentifier as? LiveStreamIdentifier)?.brand
    val previousBrand: BrandData? = (previousStatus?.streamIdentifier as? LiveStreamIdentifier)?.brand

    /**
     * Null on both sides counts as unchanged, while going from a branded live stream to a non-live
     * one counts as changed.
     */
    val hasChannelChanged: Boolean = brand?.universalId != previousBrand?.universalId

    val hasStreamChanged: Boolean = previousStatus?.streamIdentifier != newStatus?.streamIdentifier

    val hasStateChanged: Boolean = previousStatus?.state != newStatus?.state

    val isNewStatePlaying: Boolean = newStatus?.state == StreamStatus.State.PLAYING
}
