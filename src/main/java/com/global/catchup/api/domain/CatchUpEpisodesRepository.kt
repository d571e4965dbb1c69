/*
 * Fetches one catch-up episode by its id, delivered as a Single.
 */
package com.global.catchup.api.domain

import com.global.catchup.api.models.CatchUpEpisode
import io.reactivex.rxjava3.core.Single

interface CatchUpEpisodesRepository {
    fun episodeById(episodeId: String): Single<CatchUpEpisode>
}
