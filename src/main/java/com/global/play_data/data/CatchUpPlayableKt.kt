/*
 * Converts between the generic Playable and the catch-up types, either by a downcast that returns
 * null for other subtypes or by copying episode fields into a catch-up stream model.
 */
package com.global.play_data.data

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.CatchUpModel
import com.global.guacamole.playback.streams.CatchUpStreamModel

fun Playable.asCatchUpPlayable(): CatchUpPlayable? {
    return this as? CatchUpPlayable
}

fun CatchUpPlayable.toStreamModel(brandData: BrandData): CatchUpStreamModel {
    // The play URL comes from the first playback item, or is empty when there are none; brandData
    // contributes only its title.
    return CatchUpStreamModel(
        model = CatchUpModel(
            id = id,
            showId = showId,
            title = title,
            startDate = startDate,
            endDate = endDate,
            imageWithBackgroundUrl = imageWithBackgroundUrl,
            playUrl = playback.firstOrNull()?.url.orEmpty(),
            brandId = brandId,
            brandTitle = brandData.title,
            brandTheme = themeKey,
            stationId = stationId,
            showTitle = showTitle,
            offsetMs = offsetMs,
            universalLink = universalLink,
            shareUrl = shareUrl,
            playback = playback
        )
    )
}
