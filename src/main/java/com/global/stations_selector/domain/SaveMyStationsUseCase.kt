/*
 * Saves the given ids as the user's stations through the repository on the background scheduler.
 * It delivers the id list the repository returns on main.
 */
package com.global.stations_selector.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandUniversalId
import io.reactivex.rxjava3.core.Single

class SaveMyStationsUseCase(
   private val repository: StationsSelectorRepository,
   private val schedulerProvider: SchedulerProvider
) {

   operator fun invoke(myStationsIds: List<BrandUniversalId>): Single<List<BrandUniversalId>> =
      repository.saveMyStations(myStationsIds)
         .subscribeOn(schedulerProvider.background)
         .observeOn(schedulerProvider.main)
}
