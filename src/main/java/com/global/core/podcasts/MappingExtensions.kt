/*
 * Extension functions that map stored podcast database rows into API and navigation models.
 * Nullable text columns fall back to empty strings, and each result carries a Link whose type
 * marks it as an episode or a podcast.
 */
package com.global.core.podcasts

import com.global.core.FileUtils
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.api.models.Episode

/**
 * Needs a TimeUtils to turn the stored duration into display text; the size goes through
 * FileUtils.getFileSize. A null description, pubDate or href becomes "", so the Episode never
 * holds null for those fields.
 */
fun PodcastEpisodesEntity.toEpisode(timeUtils: TimeUtils): Episode {
    return Episode(
        episodeId = this.episodeId,
        showTitle = this.title,
        description = this.description ?: "",
        episodeTitle = this.author ?: "",
        mediaLink = this.filePath,
        episodeImage = this.episodeImage,
        published = this.pubDate ?: "",
        durationText = timeUtils.parseTimestampToTime(this.duration),
        size = FileUtils.getFileSize(this.size),
        link = Link(
            href = this.href ?: "",
            type = LinkType.EPISODE
        ),
        universalLink = this.universalLink,
        explicit = this.isExplicit,
        hasVideo = this.hasVideo,
        nextContentId = this.nextContentId,
        parentHref = this.parentHref,
        parentLabel = this.parentLabel,
        isSubscribersOnly = this.isSubscribersOnly
    )
}

/**
 * Only the show's stored columns are copied; nextContentId is always null and isFull and hasVideo
 * are always false, since the show row supplies no values for them.
 */
fun PodcastShowsEntity.toPodcastObject(): Podcast {
    return Podcast(
        author = this.author ?: "",
        episodeImage = this.episodeImage,
        link = Link(
            href = this.href ?: "",
            type = LinkType.PODCAST,
        ),
        description = this.description ?: "",
        showId = this.showId,
        title = this.title,
        nextContentId = null,
        isFull = false,
        hasVideo = false,
        isSubscribedToBundleExpression = isSubscribedToBundleExpression
    )
}
