package com.global.stations_selector

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.StationsSelectorRepository
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class GetStationsByTypeUseCaseFactory :
    Function2<st8, de7, GetStationsByTypeUseCase> {
        /**
         * Arguments are positional: repository first, then SchedulerProvider, matching the
         * constructor; each cast throws on null or another type.
         */
        override fun invoke(dependencyScope: st8, parametersHolder: de7): GetStationsByTypeUseCase = GetStationsByTypeUseCase(dependencyScope.f(null, StationsSelectorRepository::class, null) as StationsSelectorRepository, dependencyScope.f(null, SchedulerProvider::class, null) as SchedulerProvider)
    }
