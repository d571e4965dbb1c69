package com.global.podcasts.domain

import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.podcasts.api.models.Episode

/** The episode to play next with its show. */
data class NextEpisodeData(val episode: Episode, val show: Podcast)

/** An episode's id: the last segment of its link. */
internal fun episodeHrefToId(href: String): String = href.trimEnd('/').substringAfterLast('/')
