/*
 * Fetches one catch-up episode by id and maps the API response to the domain CatchUpEpisode as an
 * RxJava 3 Single.
 */
package com.global.catchup.platform

import com.global.catchup.api.domain.CatchUpEpisodesRepository
import com.global.catchup.api.models.CatchUpEpisode
import com.global.catchup.api.models.toDomain
import com.global.guacamole.data.bff.catchup.CatchUpApi
import com.global.guacamole.utils.rx3.toRx3Single
import io.reactivex.rxjava3.core.Single

internal class NetworkCatchUpEpisodesRepository(private val catchupApi: CatchUpApi) :
    CatchUpEpisodesRepository {
    override fun episodeById(episodeId: String): Single<CatchUpEpisode> {
        // The call is converted with toRx3Single before mapping. A failed request reaches
        // subscribers as an error instead of an episode.
        return catchupApi.episodeById(episodeId)
            .toRx3Single()
            .map { it.toDomain() }
    }
}
