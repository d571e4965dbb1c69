/*
 * Combines a fixed episode, given at construction, with each show it receives to build
 * NextEpisodeData.
 */
package com.global.podcasts.domain

import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.functions.Function

internal class PodcastToNextEpisodeDataMapper(private val episode: Episode) :
    Function<Podcast, NextEpisodeData> {
    override fun apply(show: Podcast): NextEpisodeData =
        NextEpisodeData(episode, show)
}
