package com.global.play_data.data

import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel

/**
 * Returns null for any other Playable subtype instead of throwing.
 */
fun Playable.asPodcastPlayable(): PodcastPlayable? = this as? PodcastPlayable

fun PodcastPlayable.toStreamModel(): PodcastStreamModel {
    // The stream model's offsetMs is always 0, whatever this episode's offsetMs holds; showId,
    // showTitle and hasAd come from show.
    return PodcastStreamModel(
        PodcastModel(
            id = id,
            showId = show.id,
            author = author,
            title = title,
            showTitle = show.title,
            publishDate = publishDate,
            extendedPublishDate = extendedPubDate,
            imageUrl = imageUrl,
            enclosureUrl = enclosureUrl,
            playback = playback,
            hasAd = show.hasAds,
            offsetMs = 0L,
            universalLink = universalLink,
            shareUrl = shareUrl,
            enclosureLength = enclosureLength,
            nextContentId = nextContentId,
            isExplicit = isExplicit,
        )
    )
}
