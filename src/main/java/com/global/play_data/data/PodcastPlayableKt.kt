/*
 * Narrows a Playable to a PodcastPlayable, and wraps an episode's fields in a PodcastModel inside
 * a PodcastStreamModel so it can be passed on as a stream model.
 */
package com.global.play_data.data

import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel

/**
 * A safe cast: it returns null for any other Playable subtype, such as PlaylistPlayable, and does
 * not throw.
 */
fun Playable.asPodcastPlayable(): PodcastPlayable? = this as? PodcastPlayable

fun PodcastPlayable.toStreamModel(): PodcastStreamModel {
    // The stream model's offsetMs is always 0, whatever this episode's offsetMs holds; parentId,
    // showTitle and hasAds come from show.
    return PodcastStreamModel(
        PodcastModel(
            id = id,
            parentId = show.id,
            author = author,
            title = title,
            showTitle = show.title,
            publishDate = publishDate,
            extPublishDate = extendedPubDate,
            imageUrl = imageUrl,
            playUrl = enclosureUrl,
            playback = playback,
            hasAds = show.hasAds,
            offsetMs = 0L,
            universalLink = universalLink,
            shareUrl = shareUrl,
            durationMs = durationMs,
            nextContentId = nextContentId,
            isExplicit = isExplicit,
        )
    )
}
