/*
 * Data source for the stations selector. It provides a one-shot station list, a live stream of
 * my-stations ids, and operations to save or delete those choices.
 */
package com.global.stations_selector.domain

import com.global.guacamole.brand.BrandUniversalId
import com.global.stations_selector.domain.data.StationScreenSections
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface StationsSelectorRepository {

    fun observeMyStationsIds(): Observable<List<String>>
    fun getStations(): Single<List<StationScreenSections.Station>>
    fun saveMyStations(myStationsIds: List<BrandUniversalId>): Single<List<BrandUniversalId>>
    fun deleteMyStationsChoices(): Completable
}
