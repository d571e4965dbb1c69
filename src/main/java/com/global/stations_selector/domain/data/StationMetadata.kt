package com.global.stations_selector.domain.data

import com.global.guacamole.brand.BrandUniversalId

/**
 * What a station plays now: a track (title and artist) or a show (its name as subtitle).
 */
data class StationMetadata(
    val brandUniversalId: BrandUniversalId,
    val title: String = "",
    val isTrack: Boolean,
    val subtitle: String,
)
