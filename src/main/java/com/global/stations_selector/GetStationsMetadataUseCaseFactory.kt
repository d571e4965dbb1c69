/*
 * Koin definition that builds GetStationsMetadataUseCase from a SchedulerProvider, a
 * NowPlayingSocketInteractor and the StationsModel, each found in the resolving scope.
 */
package com.global.stations_selector

import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations.StationsModel
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetStationsMetadataUseCaseFactory :
    Function2<Scope, ParametersHolder,
                GetStationsMetadataUseCase> {
        /**
         * None of these three types is defined in stationsSelectorModule, so another loaded module
         * must supply them, or the lookup fails when the view model is created.
         */
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): GetStationsMetadataUseCase = GetStationsMetadataUseCase(dependencyScope.get(SchedulerProvider::class, null, null) as SchedulerProvider, dependencyScope.get(NowPlayingSocketInteractor::class, null, null) as NowPlayingSocketInteractor,
                dependencyScope.get(StationsModel::class, null, null) as StationsModel)
    }
