package com.global.play_data.api

import com.global.guacamole.playback.toPlaybackItems
import com.global.guacamole.utils.time.TimeUtils
import com.global.play_data.data.PlayableShow
import com.global.play_data.data.PodcastPlayable
import com.global.podcasts.api.domain.toDataCategoryItems

/**
 * Maps the response into the PodcastPlayable domain model. The duration text is parsed to
 * milliseconds and also kept unchanged as duration. The show's null bundle expression
 * becomes an empty monetization string, and the share link is taken from share.url.
 */
internal fun PodcastPlayableDTO.toDomain(timeUtils: TimeUtils) = PodcastPlayable(
    id = id,
    title = title,
    description = description,
    author = author,
    enclosureLength = enclosureLength,
    durationMs = timeUtils.parseHoursAndMinutesDurationToMillis(duration),
    enclosureUrl = enclosureUrl,
    isPlaybackSupportedExpression = isPlaybackSupportedExpression,
    playback = playback.toPlaybackItems(id),
    imageUrl = imageUrl,
    publishDate = publishDate,
    created = created,
    duration = duration,
    show = PlayableShow(
        id = show.id,
        title = show.title,
        description = show.description,
        author = show.author,
        categories = show.categories.toDataCategoryItems(),
        imageUrl = show.imageUrl,
        link = show.link,
        hasAds = show.hasAds,
        isSubscribedToBundleExpression = show.isSubscribedToBundleExpression.orEmpty()
    ),
    fileSize = fileSize,
    extendedPubDate = extendedPubDate,
    link = link,
    offsetMs = offsetMs,
    universalLink = universalLink,
    shareUrl = share.url,
    isExplicit = isExplicit,
    screenIdentifier = screenIdentifier,
    nextContentId = nextContentId,
    isSubscribersOnly = isSubscribersOnly
)
