/*
 * Clears the saved my-stations choices through the repository. The work runs on the background
 * scheduler, and completion or error is delivered on main.
 */
package com.global.stations_selector.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import io.reactivex.rxjava3.core.Completable

class DeleteMyStationsChoicesUseCase(
   private val repository: StationsSelectorRepository,
   private val schedulerProvider: SchedulerProvider
) {

   operator fun invoke(): Completable =
      repository.deleteMyStationsChoices()
         .subscribeOn(schedulerProvider.background)
         .observeOn(schedulerProvider.main)

}
