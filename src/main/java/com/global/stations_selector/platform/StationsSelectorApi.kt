package com.global.stations_selector.platform

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * The brands the user can choose from and the user's chosen stations. Callers pass the full
 * Authorization header value.
 */
interface StationsSelectorApi {
    @Headers("Cache-Control: no-cache")
    @GET("/my-stations")
    fun getStations(
        @Header("Authorization") authHeader: String,
    ): Single<StationsSelectorResponseDTO>

    @PUT("/my-stations")
    fun saveMyStationsChoices(
        @Body body: MyStationsRequest,
        @Header("Authorization") authHeader: String,
    ): Single<StationsSelectorResponseDTO>

    @DELETE("/my-stations")
    fun deleteMyStationsChoices(
        @Header("Authorization") authHeader: String,
    ): Completable
}
