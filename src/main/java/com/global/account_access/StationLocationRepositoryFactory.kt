/*
 * Builds StationLocationRepository from the StationsModel and ILocalizationModel in the Koin
 * scope, ignoring parameters. The module holds it as a single, so this runs on the first lookup
 * and later lookups reuse the result.
 */
package com.global.account_access

import com.global.corecontracts.stations.ILocalizationModel
import com.global.location.domain.StationLocationRepository
import com.global.stations.StationsModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class StationLocationRepositoryFactory : (DependencyScope, ParametersHolder) -> StationLocationRepository {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): StationLocationRepository = StationLocationRepository(
        stationsModel = scope.get(null, StationsModel::class, null) as StationsModel,
        localizationModel = scope.get(null, ILocalizationModel::class, null) as ILocalizationModel,
    )
}
