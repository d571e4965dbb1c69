/*
 * Maps the catch-up DTO into CatchUpEpisode field by field; JvmName sets the Java class name that
 * holds this extension.
 */
@file:JvmName("CatchUpEpisodeKt")

package com.global.catchup.api.models

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO

fun CatchUpEpisodeDTO.toDomain(): CatchUpEpisode {
    // fileUrl becomes playUrl and themeKey becomes brandTheme, and every other field keeps its
    // name.
    return CatchUpEpisode(
        episodeId = id,
        title = title,
        showId = showId,
        showTitle = showTitle,
        imageWithBackgroundUrl = imageWithBackgroundUrl,
        playUrl = fileUrl,
        brandId = brandId,
        brandTheme = themeKey,
        stationId = stationId,
        startDate = startDate,
        endDate = endDate,
        offsetMs = offsetMs,
        universalLink = universalLink,
    )
}
