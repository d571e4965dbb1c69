package com.global.db

import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity

/** One episode of a podcast show together with the show row. */
data class ShowDownload(
    val show: PodcastShowsEntity,
    val episode: PodcastEpisodesEntity,
)
