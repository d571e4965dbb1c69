package com.global.podcasts.api.domain

import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.core.Single

/** A podcast episode's data from the network, by its href. */
interface FetchPodcastEpisodeDataUseCase {
    operator fun invoke(href: String): Single<Episode>
}
