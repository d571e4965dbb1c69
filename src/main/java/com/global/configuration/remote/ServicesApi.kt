package com.global.configuration.remote

import com.global.guacamole.data.services.ServiceDTO
import com.global.guacamole.data.services.StationsListByLocationDTO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The services (stations) config of the BFF. */
interface ServicesApi {

    /** Every service: brands' default stations and their local stations. */
    @GET("/services")
    fun services(): Single<List<ServiceDTO>>

    /** The local station of each brand that serves the coordinates. */
    @GET("/stations")
    fun stationsByLocation(@Query("lat") lat: Double, @Query("long") lon: Double): Observable<StationsListByLocationDTO>
}
