/*
 * Koin definition that builds a SaveMyStationsUseCase from the shared StationsSelectorRepository
 * and the SchedulerProvider found in the resolving scope.
 */
package com.global.stations_selector

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.domain.StationsSelectorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveMyStationsUseCaseFactory :
    Function2<Scope, ParametersHolder, SaveMyStationsUseCase> {
        /**
         * Registered as an unbound factory, so it resolves only by this class and each view model
         * gets a new use case.
         */
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): SaveMyStationsUseCase = SaveMyStationsUseCase(dependencyScope.get(StationsSelectorRepository::class, null, null) as StationsSelectorRepository, dependencyScope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
    }
