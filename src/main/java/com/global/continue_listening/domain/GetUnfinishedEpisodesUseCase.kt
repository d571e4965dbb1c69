/*
 * Turns the user's stored playback positions into unfinished episodes with their play data. invoke
 * reads the positions once, resolves each through toUnfinishedEpisode one at a time, and collects
 * the results into one list. Catch-up episodes also wait for their brand lookup to get the
 * background image, while podcast episodes need no further lookup. A failed or empty lookup for
 * one position drops only that episode and does not fail the list.
 */
package com.global.continue_listening.domain

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.PodcastPlayable
import com.global.play_data.domain.GetPlayableUseCase
import com.global.playback_progress.api.domain.EpisodePosition
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.stations.domain.GetBrandDataUseCase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The episodes the user started and has not finished, in the order the positions store gives them,
 * each with the episode's play data. Episodes whose play data cannot be had are left out; with
 * [Feature.HIDE_UNPLAYABLE_EPISODES_FROM_CONTINUE_LISTENING] on, so are those the user cannot play.
 */
class GetUnfinishedEpisodesUseCase(
    private val episodePositionsRepository: EpisodePositionsRepository,
    private val getPlayableUseCase: GetPlayableUseCase,
    private val getBrandDataUseCase: GetBrandDataUseCase,
    val featureFlagProvider: FeatureFlagProvider,
) {

    /**
     * Read once, on first use, and kept for the life of this instance, so a later flag change is
     * not seen. It sets the validate argument of every play data lookup.
     */
    private val hideUnplayable by lazy {
        featureFlagProvider.isEnabled(Feature.HIDE_UNPLAYABLE_EPISODES_FROM_CONTINUE_LISTENING)
    }

    /**
     * concatMapMaybe runs one lookup at a time, so the list keeps the positions' order. For
     * example, positions A, B and C, where B's lookup fails or is empty, give [A, C]. An empty
     * position list gives an empty list.
     */
    operator fun invoke(): Single<List<UnfinishedEpisode>> =
        episodePositionsRepository.getUnfinishedEpisodes()
            .flatMap { positions ->
                Observable.fromIterable(positions)
                    .concatMapMaybe(::toUnfinishedEpisode)
                    .toList()
            }

    /**
     * Playables that are neither catch-up nor podcast give an empty Maybe and are left out.
     * onErrorComplete turns an error from either the play data or the brand lookup into an empty
     * result.
     */
    private fun toUnfinishedEpisode(position: EpisodePosition): Maybe<UnfinishedEpisode> =
        getPlayableUseCase(position.episodeId, validate = hideUnplayable)
            .flatMap { playable ->
                when (playable) {
                    is CatchUpPlayable -> getBrandDataUseCase(playable.brandId)
                        .map<UnfinishedEpisode> { brand ->
                            UnfinishedEpisode.UnfinishedCatchUpPlayable(position, playable, brand.backgroundImage)
                        }
                        .toMaybe()
                    is PodcastPlayable -> Maybe.just(UnfinishedEpisode.UnfinishedPodcastPlayable(position, playable))
                    else -> Maybe.empty()
                }
            }
            .onErrorComplete()
}
