/*
 * Retrofit interface for the stations backend. It lists stations by location or by id, and fetches
 * per-station details and per-brand settings.
 */
package com.global.stations.platform

import com.global.guacamole.data.bff.settings.LocalizationDTO
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.StationsDTO
import com.global.guacamole.data.services.StationsListByLocationDTO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StationsApi {

    @GET("/stations")
    fun localization(@Query("lat") lat: Double, @Query("long") long: Double): Observable<StationsListByLocationDTO>

    @GET("/stations/{universal_id}")
    fun localization(@Path("universal_id") id: String) : Observable<LocalizationDetailsDTO>

    @GET("/settings/{brand_universal_id}")
    fun settings(@Path("brand_universal_id") id: String) : Single<LocalizationDTO>

    /**
     * A null ids sends no ids parameter, so no id filter is applied. A list adds one ids parameter
     * per element, e.g. [3, 7] gives ids=3&ids=7.
     */
    @GET("/stations")
    fun stations(@Query("ids") ids: List<Int>? = null) : Single<StationsDTO>
}
