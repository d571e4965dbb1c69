/*
 * Fetches all stations once and splits them by their my-stations flag into two lists. The fetch
 * runs off the main thread and the result is delivered on it.
 */
package com.global.stations_selector.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.domain.data.StationsByType
import io.reactivex.rxjava3.core.Single

class GetStationsByTypeUseCase(
   private val repository: StationsSelectorRepository,
   private val schedulerProvider: SchedulerProvider
) {

   operator fun invoke(): Single<StationsByType> = repository.getStations()
      .map { stations ->
         val myStations = mutableListOf<StationScreenSections.Station>()
         val otherStations = mutableListOf<StationScreenSections.Station>()
         // Each list keeps the fetched order, and empty input gives two empty lists.
         stations.forEach { station ->
            if (station.isInMyStations) {
               myStations.add(station)
            } else {
               otherStations.add(station)
            }
         }
         // For example, [A(mine), B, C(mine)] gives my stations [A, C] and other stations [B].
         StationsByType(myStations, otherStations)
      }
      .subscribeOn(schedulerProvider.background)
      .observeOn(schedulerProvider.main)

}
