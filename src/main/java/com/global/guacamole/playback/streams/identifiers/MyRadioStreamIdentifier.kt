/*
 * Serializable identifier for a brand's MyRadio station, holding its numeric and universal station
 * ids; companion helpers cast a generic StreamIdentifier to read them, and matches filters by
 * stream type and brand id.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic

@Serializable
data class MyRadioStreamIdentifier(
    override val brand: BrandData,
    val stationId: Int,
    val stationUniversalId: String
) : BrandStreamIdentifier {
    override val streamType: StreamType = StreamType.MYRADIO
    /**
     * Mirrors brand, so model and brand are the same BrandData.
     */
    override val model: BrandData = brand

    companion object {
        @JvmStatic
        fun getStationId(streamIdentifier: StreamIdentifier): Int {
            // Unchecked cast: any other identifier type throws ClassCastException.
            return (streamIdentifier as MyRadioStreamIdentifier).stationId
        }
        fun getStationUniversalId(streamIdentifier: StreamIdentifier): String {
            return (streamIdentifier as MyRadioStreamIdentifier).stationUniversalId
        }
        @JvmStatic
        fun matches(streamIdentifier: StreamIdentifier, brandId: Int): Boolean {
            // The && short-circuits, so getBrand runs only for MYRADIO identifiers.
            return streamIdentifier.streamType == StreamType.MYRADIO && BrandStreamIdentifier.getBrand(
                streamIdentifier
            ).id == brandId
        }
    }
}
