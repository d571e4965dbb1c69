package com.global.podcasts.api.domain

import com.global.podcasts.api.models.Episode
import io.reactivex.rxjava3.core.Single

/** A downloaded podcast episode's stored data, by its id. */
interface GetLocalEpisodeDataUseCase {
    operator fun invoke(episodeId: String): Single<Episode>
}
