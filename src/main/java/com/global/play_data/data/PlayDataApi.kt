package com.global.play_data.data

import com.global.play_data.api.PlayableDTO
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** What to play for a universal id: a station, podcast or catch-up episode, or playlist. */
interface PlayDataApi {
    @GET("/play/{universal_id}")
    fun getPlayData(@Path("universal_id") universalId: String): Single<PlayableDTO>
}
