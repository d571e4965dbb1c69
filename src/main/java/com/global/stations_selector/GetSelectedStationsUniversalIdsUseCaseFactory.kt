/*
 * Koin definition that builds GetSelectedStationsUniversalIdsUseCaseImpl on the module's single
 * StationsSelectorRepository.
 */
package com.global.stations_selector

import com.global.stations_selector.domain.GetSelectedStationsUniversalIdsUseCaseImpl
import com.global.stations_selector.domain.StationsSelectorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSelectedStationsUniversalIdsUseCaseFactory :
    Function2<Scope, ParametersHolder,
                GetSelectedStationsUniversalIdsUseCaseImpl> {
        /**
         * The module registers this as a factory bound to GetSelectedStationsUniversalIdsUseCase,
         * so a lookup by either type returns a new instance.
         */
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): GetSelectedStationsUniversalIdsUseCaseImpl = GetSelectedStationsUniversalIdsUseCaseImpl(dependencyScope.get(StationsSelectorRepository::class, null, null) as StationsSelectorRepository)
    }
