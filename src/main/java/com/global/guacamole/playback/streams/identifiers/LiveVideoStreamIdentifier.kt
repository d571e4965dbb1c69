/*
 * Identifies a live video stream by its string model and title; the companion turns any
 * identifier's model into a string.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable

@Serializable
data class LiveVideoStreamIdentifier(
    override val model: String,
    var brandData: BrandData?,
    val title: String,
): StreamIdentifier, StringStreamIdentifier {
    override val streamType: StreamType = StreamType.LIVE_VIDEO

    companion object {
        fun getLiveVideoId(streamIdentifier: StreamIdentifier): String {
            return streamIdentifier.model.toString()
        }
    }
}
