/*
 * Fetches a playable by content id and converts it to a PodcastStreamModel only when it can be
 * read as a podcast playable. An empty lookup or a non-podcast playable ends in Single.never()
 * rather than an error.
 */
package com.global.podcasts.domain

import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.play_data.domain.GetPlayableUseCase
import com.global.play_data.data.asPodcastPlayable
import com.global.play_data.data.toStreamModel
import com.global.podcasts.api.domain.GetPodcastPlayableStreamModelUseCase

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class GetPodcastPlayableStreamModelUseCaseImpl(
    private val getPlayableUseCase: GetPlayableUseCase
) : GetPodcastPlayableStreamModelUseCase {

    override fun invoke(contentId: String): Single<PodcastStreamModel> {
        return getPlayableUseCase.invoke(contentId)
            .flatMap { playable ->
                val podcast = playable.asPodcastPlayable()
                // A playable that is not a podcast yields empty here, so switchIfEmpty leaves
                // subscribers waiting with no value and no error.
                if (podcast == null) {
                    Maybe.empty()
                } else {
                    Maybe.just(podcast.toStreamModel())
                }
            }
            .switchIfEmpty(Single.never())
    }
}
