/*
 * Decides where next-episode data comes from once the local episode and show lookups are paired.
 * If both are present, they are returned directly. Otherwise the episode is fetched by href and
 * its show is then loaded through NextEpisodeFetchMapper.
 */
package com.global.podcasts.domain

import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional
import kotlin.Pair

internal class EpisodeShowPairMapper(
    private val useCase: GetNextEpisodeDataUseCase,
    private val href: String
) : Function<Pair<Optional<Episode>, Optional<Podcast>>, SingleSource<NextEpisodeData>> {

    // Uses the downloaded episode and show when both are stored locally, otherwise fetches them.
    override fun apply(pair: Pair<Optional<Episode>, Optional<Podcast>>): Single<NextEpisodeData> =
        when (pair.first.isPresent && pair.second.isPresent) {
            true -> {
                val episode = pair.first.get()
                val show = pair.second.get()
                Single.just(
                    NextEpisodeData(episode, show)
                )
            }
            // One missing side is enough to discard the other, and the fetch starts from the href
            // rather than from the local ids.
            false -> useCase.fetchPodcastEpisodeDataUseCase.invoke(href)
                .flatMap(NextEpisodeFetchMapper(useCase))
        }
}
