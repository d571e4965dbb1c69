/*
 * Loads one episode by its href from the episodes API, maps the response to the domain Episode and
 * returns the result as an RxJava 3 Single.
 */
package com.global.podcasts.domain

import com.global.guacamole.data.bff.podcasts.EpisodeDTO
import com.global.guacamole.data.bff.podcasts.EpisodesApi
import com.global.guacamole.utils.rx3.toRx3Single
import com.global.podcasts.api.domain.FetchPodcastEpisodeDataUseCase
import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.core.Single

class FetchPodcastEpisodeDataUseCaseImpl(
    private val episodesApi: EpisodesApi
) : FetchPodcastEpisodeDataUseCase {

    override fun invoke(href: String): Single<Episode> =
        episodesApi.episode(href)
            .map(EpisodeDTO::toDomain)
            .toRx3Single()
}
