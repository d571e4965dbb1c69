/*
 * Converts API podcast models into database entities for PodcastsDao.
 */
package com.global.podcasts.data

import com.global.db.DownloadState
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.download.ShowType
import com.global.podcasts.api.domain.toDataCategoryItems
import com.global.podcasts.api.models.PodcastEpisodeSyncItem

import java.util.Date

/**
 * Builds a new episode row: both keys are 0, the href comes from the id (id 42 gives
 * /podcasts/42), both dates are now and the download state is NONE.
 */
internal fun PodcastEpisodeSyncItem.toPodcastEpisodeEntity(): PodcastEpisodesEntity = PodcastEpisodesEntity(
    0L,
    0L,
    id,
    "/podcasts/${this.id}",
    Date(),
    title,
    author,
    description,
    false,
    false,
    0L,
    0L,
    pubDate,
    extendedPubDate,
    "",
    0L,
    DownloadState.NONE,
    Date(),
    "",
    imageUrl,
    "",
    ""
)

/**
 * pkId is 0 here; PodcastsRepo overwrites pkId and isSubscribed with the stored row's values
 * before comparing.
 */
internal fun Podcast.toShowEntity(): PodcastShowsEntity = PodcastShowsEntity(
    0L,
    -1,
    id,
    link.href,
    title,
    author,
    ShowType.PODCAST,
    imageUrl,
    description,
    categories.toDataCategoryItems(),
    isActive,
    isSubscribedToBundleExpression
)
