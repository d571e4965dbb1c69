package com.global.podcasts

import com.global.core.FileUtils
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.utils.time.TimeUtils
import com.global.podcasts.api.models.Episode
import com.global.podcasts.api.models.Show

/**
 * A stored (downloaded) episode as the domain model: it plays from its local file. The entity keeps
 * only the show's label and href, so the show has no id or image. Missing texts become empty.
 */
fun PodcastEpisodesEntity.toEpisode(timeUtils: TimeUtils): Episode =
    Episode(
        id = episodeId,
        title = title,
        description = description ?: "",
        author = author ?: "",
        enclosureLength = size,
        enclosureUrl = filePath,
        imageUrl = episodeImage,
        pubDate = pubDate ?: "",
        created = airtime.time,
        duration = timeUtils.parseTimestampToTime(duration),
        show = Show(title = parentLabel ?: "", link = Link(href = parentHref ?: "", type = LinkType.PODCAST)),
        fileSize = FileUtils.getFileSize(size),
        extendedPubDate = extPubDate ?: "",
        link = Link(href = href ?: "", type = LinkType.EPISODE),
        offsetMs = 0L,
        universalLink = universalLink,
        isExplicit = isExplicit,
        screenIdentifier = "",
        nextContentLink = nextContentId,
        hasAds = false,
        hasVideo = hasVideo,
        isSubscribersOnly = isSubscribersOnly,
    )
