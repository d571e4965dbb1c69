package com.global.guacamole.data.bff.podcasts

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/** Podcast episodes of the BFF, fetched by the episode's link. */
interface EpisodesApi {
    @GET
    fun episode(@Url href: String): Single<EpisodeDTO>
}
