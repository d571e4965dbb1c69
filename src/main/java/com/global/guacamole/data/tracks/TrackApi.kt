package com.global.guacamole.data.tracks

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/** The track metadata service; its base URL comes with each station's radio feature. */
interface TrackApi {
    @GET("tracks/{id}")
    fun getTrackDetails(@Path("id") trackId: String): Observable<TrackDetailsDTO>
}
