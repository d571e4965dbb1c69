package com.global.play_data.data

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.CatchUpModel
import com.global.guacamole.playback.streams.CatchUpStreamModel

/**
 * Null for any other Playable subtype.
 */
fun Playable.asCatchUpPlayable(): CatchUpPlayable? {
    return this as? CatchUpPlayable
}

fun CatchUpPlayable.toStreamModel(brandData: BrandData): CatchUpStreamModel {
    return CatchUpStreamModel(
        data = CatchUpModel(
            id = id,
            showId = showId,
            title = title,
            startTime = startDate,
            endTime = endDate,
            imageUrl = imageWithBackgroundUrl,
            hlsUrl = playback.firstOrNull()?.url.orEmpty(),
            brandId = brandId,
            brandTitle = brandData.title,
            brandThemeKey = themeKey,
            stationId = stationId,
            stationTitle = showTitle,
            offsetMs = offsetMs,
            universalLink = universalLink,
            shareUrl = shareUrl,
            playback = playback
        )
    )
}
