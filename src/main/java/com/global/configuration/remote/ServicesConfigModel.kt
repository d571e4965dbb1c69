/*
 * Serves BFF service lists by fetching /services again on every subscription, then deduplicating
 * or filtering that list locally.
 */
package com.global.configuration.remote

import com.global.corecontracts.configuration.IServicesConfigModel
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.services.ServiceDTO
import com.global.guacamole.data.services.StationsListByLocationDTO
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Each read fetches the services list; a brand's first service is its top-level (default) station. */
class ServicesConfigModel(bffApiFactory: BffApiFactory) : IServicesConfigModel {

    /**
     * The API is created on first use, on whatever BFF URL the factory holds at that moment.
     */
    private val api: ServicesApi by lazy { bffApiFactory.create(ServicesApi::class.java) }

    private val services: Single<List<ServiceDTO>>
        get() = api.services()

    /**
     * distinctBy keeps the first service for each parent id, in list order. For example, [A(p1),
     * B(p1), C(p2)] gives [A, C].
     */
    override val rootServices: Single<List<ServiceDTO>>
        get() = services.map { all -> all.distinctBy { it.parentUniversalId } }

    override fun getServicesOfParentId(parentUniversalId: String): Observable<List<ServiceDTO>> =
        services.map { all -> all.filter { it.parentUniversalId == parentUniversalId } }.toObservable()

    override fun getStationByLocation(lat: Double, lon: Double): Observable<StationsListByLocationDTO> =
        api.stationsByLocation(lat, lon)
}
