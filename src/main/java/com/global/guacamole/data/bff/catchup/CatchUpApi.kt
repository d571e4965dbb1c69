package com.global.guacamole.data.bff.catchup

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The catch-up episodes of the BFF. */
interface CatchUpApi {
    @GET("/catchup/episodes/{episode_id}")
    fun episodeById(@Path("episode_id") episodeId: String): Single<CatchUpEpisodeDTO>
}
