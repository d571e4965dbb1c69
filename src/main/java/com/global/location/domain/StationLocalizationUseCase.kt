/*
 * Takes the current or last known location and has StationLocationRepository prepare station
 * localization for its coordinates. The Completable completes when that work does and fails if
 * either step fails.
 */
package com.global.location.domain

import io.reactivex.rxjava3.core.Completable

class StationLocalizationUseCase(
    private val locationActions: LocationActions,
    private val stationLocationRepository: StationLocationRepository
) {
    operator fun invoke(): Completable {
        return locationActions.currentOrLastKnownLocation.toObservable()
            .flatMapCompletable { location ->
                stationLocationRepository.prepareStationsByLocalization(
                    lat = location.latitude,
                    lon = location.longitude
                )
            }
    }
}
