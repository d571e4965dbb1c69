/*
 * For the given coordinates, loads the matching stations, fetches each station's brand data and
 * records a localization id per station. Results are discarded, and the Completable completes once
 * everything is done.
 */
package com.global.location.domain

import com.global.corecontracts.stations.ILocalizationModel
import com.global.stations.StationsModel

import io.reactivex.rxjava3.core.Completable

class StationLocationRepository(
    private val stationsModel: StationsModel,
    private val localizationModel: ILocalizationModel
) {
    fun prepareStationsByLocalization(lat: Double, lon: Double): Completable {
        return stationsModel.getStationsByLocationObservable(lat, lon)
            .flatMapIterable { it }
            .flatMapSingle { station ->
                stationsModel.getBrandData(station.brandId)
                    .map { brandData ->
                        localizationModel.setLocalizationId(brandData, station.universalId, station.id)
                    }
            }
            .ignoreElements()
    }
}
