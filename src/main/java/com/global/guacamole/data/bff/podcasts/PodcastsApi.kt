package com.global.guacamole.data.bff.podcasts

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/** Podcasts of the BFF: by the podcast's link, or by the show id alone. */
interface PodcastsApi {
    @GET
    fun podcast(@Url href: String): Single<Podcast>

    @GET("/podcasts/{show_id}")
    fun podcastShow(@Path("show_id") showId: String): Single<Podcast>
}
