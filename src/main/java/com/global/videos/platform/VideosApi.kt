package com.global.videos.platform

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/** Videos of the BFF, fetched by the href their links carry. */
interface VideosApi {
    @GET
    fun video(@Url href: String): Single<VideoDTO>
}
