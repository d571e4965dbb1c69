/*
 * Given a fetched episode, loads its show from the podcasts repository using the href of the
 * show's link and combines the two into NextEpisodeData.
 */
package com.global.podcasts.domain

import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class NextEpisodeFetchMapper(private val useCase: GetNextEpisodeDataUseCase) : Function<Episode, SingleSource<NextEpisodeData>> {
    override fun apply(episode: Episode): Single<NextEpisodeData> =
        useCase.podcastsRepo.getPodcastData(episode.show.link.href)
            .map(PodcastToNextEpisodeDataMapper(episode))
}
