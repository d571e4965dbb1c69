/*
 * Koin definition that builds a GetStationsByTypeUseCase from the shared
 * StationsSelectorRepository and the SchedulerProvider in the resolving scope.
 */
package com.global.stations_selector

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.StationsSelectorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetStationsByTypeUseCaseFactory :
    Function2<Scope, ParametersHolder, GetStationsByTypeUseCase> {
        /**
         * Registered without a bind, it resolves only by this concrete class, which is the type
         * StationsSelectorViewModelFactory requests.
         */
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): GetStationsByTypeUseCase = GetStationsByTypeUseCase(dependencyScope.get(StationsSelectorRepository::class, null, null) as StationsSelectorRepository, dependencyScope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
    }
