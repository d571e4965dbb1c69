package com.global.podcasts.api.domain

import com.global.guacamole.playback.streams.PodcastStreamModel
import io.reactivex.rxjava3.core.Single

/** The stream model of a podcast episode, by its content id. */
interface GetPodcastPlayableStreamModelUseCase {
    operator fun invoke(contentId: String): Single<PodcastStreamModel>
}
