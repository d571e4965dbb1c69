/*
 * Koin definition that builds a DeleteMyStationsChoicesUseCase from the StationsSelectorRepository
 * and SchedulerProvider found in the resolving scope.
 */
package com.global.stations_selector

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.StationsSelectorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeleteMyStationsChoicesUseCaseFactory :
    Function2<Scope, ParametersHolder,
                DeleteMyStationsChoicesUseCase> {
        /**
         * Registered as a factory, so each lookup gets a new use case, but every one shares the
         * module's single repository; arguments follow the constructor's order.
         */
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): DeleteMyStationsChoicesUseCase = DeleteMyStationsChoicesUseCase(dependencyScope.get(StationsSelectorRepository::class, null, null) as StationsSelectorRepository, dependencyScope.get(SchedulerProvider::class, null, null) as SchedulerProvider)
    }
