/*
 * Builds StationLocalizationUseCase from LocationActions and StationLocationRepository resolved in
 * the Koin scope, ignoring parameters. The use case is a factory definition but the repository is
 * a single, so every new use case shares one repository.
 */
package com.global.account_access

import com.global.location.domain.LocationActions
import com.global.location.domain.StationLocalizationUseCase
import com.global.location.domain.StationLocationRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class StationLocalizationUseCaseFactory : (DependencyScope, ParametersHolder) -> StationLocalizationUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): StationLocalizationUseCase = StationLocalizationUseCase(
        locationActions = scope.get(null, LocationActions::class, null) as LocationActions,
        stationLocationRepository = scope.get(null, StationLocationRepository::class, null) as StationLocationRepository,
    )
}
