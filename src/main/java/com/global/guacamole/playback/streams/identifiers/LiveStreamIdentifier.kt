/*
 * Identifies a brand's live stream, using the brand itself as the model, and checks whether an
 * identifier is a given brand's live stream.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable

@Serializable
data class LiveStreamIdentifier(
    override val brand: BrandData,
): BrandStreamIdentifier {
    override val streamType: StreamType = StreamType.LIVE
    override val model: BrandData = brand

    companion object {

        fun matches(streamIdentifier: StreamIdentifier, brandId: Int): Boolean {
            // The && evaluates getBrand only after the type is found to be LIVE.
            return streamIdentifier.streamType == StreamType.LIVE && BrandStreamIdentifier.getBrand(streamIdentifier).id == brandId
        }
    }
}
