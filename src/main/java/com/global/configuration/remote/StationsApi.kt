package com.global.configuration.remote

import com.global.guacamole.data.services.StationsDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface defining the endpoints available in the Station API, with the expected
 * request parameters and response types.
 */
interface StationsApi {

    /**
     * Finds available stations.
     *
     * @param ids List of station IDs.
     *
     * @return Stations containing an object with a list of [StationDTO]s for the requested stations.
     */
    @GET("/stations")
    fun stations(@Query("ids") ids: List<Int>? = null): Single<StationsDTO>
}
