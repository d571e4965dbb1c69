/*
 * Holds one live-stream snapshot for a brand: its station ids, HD audio flag, playback state, tap
 * extra info and car subplatform.
 */
package com.sylerio.guacamole.playback.streams

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus

/**
 * Filled by LiveStreamEventMapperImpl, which reads subplatform from the car connection state when
 * the event is built.
 */
data class LiveStreamEvent(
    val brand: BrandData,
    val stationId: Int,
    val stationUniversalId: String,
    val hdEnabled: Boolean,
    val state: StreamStatus.State,
    val extraInfo: TapExtraInfo,
    val subplatform: Subplatform
)
