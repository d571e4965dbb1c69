/*
 * Emits the universal ids of the user's chosen stations. It first sends those flagged in the
 * fetched list, then each list pushed by the repository's my-stations stream.
 */
package com.global.stations_selector.domain

import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import io.reactivex.rxjava3.core.Observable

class GetSelectedStationsUniversalIdsUseCaseImpl(
   private val repository: StationsSelectorRepository
) : GetSelectedStationsUniversalIdsUseCase {

   override operator fun invoke(): Observable<List<String>> =
      repository.getStations()
         .flatMapObservable { stations ->
            val filteredStations = stations
               .filterTo(ArrayList()) { station -> station.isInMyStations }

            val myStationsUniversalIds: List<String> = filteredStations.map { it.brandUniversalId.value }

            // A failure in the fetch or in the stream ends the stream with one empty list. An
            // update equal to the previous list is dropped.
            repository.observeMyStationsIds()
               .startWithItem(myStationsUniversalIds)
         }
         .onErrorReturn { emptyList() }
         .distinctUntilChanged()
}
