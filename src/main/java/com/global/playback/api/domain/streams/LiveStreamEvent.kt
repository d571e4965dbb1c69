package com.global.playback.api.domain.streams

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus

/**
 * A live stream start or stop, with what analytics reports about it.
 */
data class LiveStreamEvent(
    val brand: BrandData,
    val stationId: Int,
    val castLink: String,
    val stationUniversalId: String,
    val hdEnabled: Boolean,
    val state: StreamStatus.State,
    val extraInfo: TapExtraInfo,
    val subplatform: Subplatform,
    val isPremium: Boolean?,
) {
    /**
     * An event can only be reported for a known station.
     */
    fun isValidEvent(): Boolean = stationId > 0 && stationUniversalId.isNotEmpty()
}
