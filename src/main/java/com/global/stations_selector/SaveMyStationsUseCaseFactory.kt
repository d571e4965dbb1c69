package com.global.stations_selector

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.domain.StationsSelectorRepository
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class SaveMyStationsUseCaseFactory :
    Function2<st8, de7, SaveMyStationsUseCase> {
        /**
         * Repository then SchedulerProvider, by position; a new SaveMyStationsUseCase per call,
         * and a null or mistyped dependency throws here.
         */
        override fun invoke(dependencyScope: st8, parametersHolder: de7): SaveMyStationsUseCase = SaveMyStationsUseCase(dependencyScope.f(null, StationsSelectorRepository::class, null) as StationsSelectorRepository, dependencyScope.f(null, SchedulerProvider::class, null) as SchedulerProvider)
    }
