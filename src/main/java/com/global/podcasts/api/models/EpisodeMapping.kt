@file:JvmName("EpisodeMappingKt")

package com.global.podcasts.api.models

import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.utils.time.TimeUtils

/**
 * The stream model to play [episode] from [currentPosition]. The episode plays from its enclosure
 * URL; [adswizzPodcast] tells whether its show carries in-stream ads.
 */
fun mapToStreamModel(
    episode: Episode,
    authorName: String,
    adswizzPodcast: Boolean,
    currentPosition: Long,
    timeUtils: TimeUtils,
): PodcastStreamModel =
    PodcastStreamModel(
        PodcastModel(
            id = episode.id,
            parentId = episode.show.id,
            author = authorName,
            title = episode.title,
            showTitle = episode.show.title,
            publishDate = episode.pubDate,
            extPublishDate = episode.extendedPubDate,
            imageUrl = episode.imageUrl,
            playUrl = episode.enclosureUrl,
            playback = emptyList(),
            hasAds = adswizzPodcast,
            offsetMs = currentPosition,
            universalLink = episode.universalLink,
            shareUrl = "",
            durationMs = timeUtils.parseHoursAndMinutesDurationToMillis(episode.duration),
            nextContentId = episode.nextContentLink,
            isExplicit = episode.isExplicit,
        )
    )
