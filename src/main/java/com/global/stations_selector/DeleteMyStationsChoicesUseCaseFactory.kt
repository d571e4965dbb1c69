package com.global.stations_selector

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.StationsSelectorRepository
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class DeleteMyStationsChoicesUseCaseFactory :
    Function2<st8, de7,
                DeleteMyStationsChoicesUseCase> {
        /**
         * Built fresh on each call from the repository and SchedulerProvider, in constructor
         * order; a dependency that is null or of the wrong type throws at its cast.
         */
        override fun invoke(dependencyScope: st8, parametersHolder: de7): DeleteMyStationsChoicesUseCase = DeleteMyStationsChoicesUseCase(dependencyScope.f(null, StationsSelectorRepository::class, null) as StationsSelectorRepository, dependencyScope.f(null, SchedulerProvider::class, null) as SchedulerProvider)
    }
