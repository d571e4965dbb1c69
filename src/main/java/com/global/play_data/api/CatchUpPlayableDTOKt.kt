/*
 * Converts a catch-up DTO into the CatchUpPlayable domain object, copying most fields unchanged
 * and flattening the nested share and show objects.
 */
package com.global.play_data.api

import com.global.guacamole.playback.toPlaybackItems
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.CatchUpPlayableShow

/**
 * Only the URL is kept from share. A null bundle expression on show becomes an empty string.
 * Playback entries are converted with this item's id passed as universalId.
 */
fun CatchUpPlayableDTO.toDomain() = CatchUpPlayable(
    href = href,
    brandId = brandId,
    id = id,
    title = title,
    description = description,
    showId = showId,
    showTitle = showTitle,
    imageUrl = imageUrl,
    imageWithBackgroundUrl = imageWithBackgroundUrl,
    stationId = stationId,
    stationName = stationName,
    themeKey = themeKey,
    startDate = startDate,
    endDate = endDate,
    offsetMs = offsetMs,
    universalLink = universalLink,
    shareUrl = share.url,
    isPlaybackSupportedExpression = isPlaybackSupportedExpression,
    show = CatchUpPlayableShow(show.id, show.isSubscribedToBundleExpression ?: ""),
    playback = playback.toPlaybackItems(universalId = id)
)
