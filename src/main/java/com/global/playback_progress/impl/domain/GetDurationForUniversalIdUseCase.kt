/*
 * Looks up the play data for a universal id on the background scheduler and reduces it to a
 * duration in milliseconds. Podcast and catch-up playables supply their own duration. The episode
 * type is used only to name the unsupported case in the error.
 */
package com.global.playback_progress.impl.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.GetPlayDataUseCase
import com.global.play_data.data.PodcastPlayable
import com.global.playback_progress.impl.domain.sync.EpisodeType
import io.reactivex.rxjava3.core.Maybe

class GetDurationForUniversalIdUseCase(
    private val playDataUseCase: GetPlayDataUseCase,
    private val schedulerProvider: SchedulerProvider
) {

    operator fun invoke(
        universalId: String,
        episodeType: EpisodeType
    ): Maybe<Long> {
        // toMaybe turns the mapped duration into a Maybe, so callers get at most one value or the
        // error.
        return playDataUseCase.invoke(universalId)
            .subscribeOn(schedulerProvider.background)
            .map {
                when (it) {
                    is PodcastPlayable -> it.durationMs
                    is CatchUpPlayable -> it.durationMs
                    else -> {
                        // Any other playable type ends the Maybe with an IllegalStateException.
                        error("Need to implement playable for type: ${episodeType.name}.")
                    }
                }
            }.toMaybe()
    }
}
