package com.global.corecontracts.configuration

import com.global.guacamole.data.services.ServiceDTO
import com.global.guacamole.data.services.StationsListByLocationDTO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The services (stations) config. */
interface IServicesConfigModel {

    /** The top-level services: one per brand's default station. */
    val rootServices: Single<List<ServiceDTO>>

    /** The local stations of the brand with [parentUniversalId]. */
    fun getServicesOfParentId(parentUniversalId: String): Observable<List<ServiceDTO>>

    /** The local station of each brand that serves the given coordinates. */
    fun getStationByLocation(lat: Double, lon: Double): Observable<StationsListByLocationDTO>
}
