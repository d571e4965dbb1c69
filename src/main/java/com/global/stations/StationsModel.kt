/*
 * Declares the stations data source: brand data lookups by numeric id, universal id or station id,
 * station id lookups, and streams of all brands, of stations near a coordinate and of localized
 * stations under a parent.
 */
package com.global.stations

import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.data.services.StationByLocalization

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface StationsModel {
    fun getBrandData(brandId: Int): Single<BrandData>
    fun getBrandData(brandUniversalId: BrandUniversalId): Single<BrandData>
    fun getBrandIdForStationId(stationId: Int): Int?
    fun getStationId(brandUniversalId: String): Int?
    fun getStationIdSingle(brandUniversalId: String): Single<Int>
    /**
     * LandingBrandProviderImpl takes only the first list emitted here for its theme checks.
     */
    fun getStationsObservable(): Observable<List<BrandData>>
    fun getStationsByLocationObservable(
        lat: Double,
        lon: Double
    ): Observable<List<StationByLocalization>>

    fun getLocalizedStationsObservable(parentUniversalId: String): Observable<List<LocalizedStation>>
    fun getBrandDataByStationId(stationId: Int): Single<BrandData>
}
