/*
 * Maps an episode response to the domain Episode field by field and rebuilds its nested show as a
 * Show.
 */
@file:JvmName("FetchPodcastEpisodeDataUseCaseImplKt")

package com.global.podcasts.domain

import com.global.guacamole.data.bff.podcasts.EpisodeDTO
import com.global.podcasts.api.models.Episode
import com.global.podcasts.api.models.Show

/**
 * Arguments are positional, so a change to the Episode constructor's order must be mirrored here;
 * the ad flag is read from the nested show, not the episode.
 */
fun EpisodeDTO.toDomain(): Episode =
    Episode(
        id,
        title,
        description,
        author,
        enclosureLength,
        enclosureUrl,
        imageUrl,
        pubDate,
        created,
        duration,
        Show(
            id = show.id,
            title = show.title,
            imageUrl = show.imageUrl,
            link = show.link
        ),
        fileSize,
        extendedPubDate,
        link,
        offsetMs,
        universalLink,
        isExplicit,
        screenIdentifier,
        nextContentLink,
        show.hasAds
    )
