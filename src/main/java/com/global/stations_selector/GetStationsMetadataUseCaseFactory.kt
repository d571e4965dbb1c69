package com.global.stations_selector

import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.stations.StationsModel
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

class GetStationsMetadataUseCaseFactory :
    Function2<st8, de7,
                GetStationsMetadataUseCase> {
        /**
         * Order is positional and must match the constructor: SchedulerProvider,
         * NowPlayingSocketInteractor, then StationsModel. Each cast throws if the scope returns
         * null or another type.
         */
        override fun invoke(dependencyScope: st8, parametersHolder: de7): GetStationsMetadataUseCase = GetStationsMetadataUseCase(dependencyScope.f(null, SchedulerProvider::class, null) as SchedulerProvider, dependencyScope.f(null, NowPlayingSocketInteractor::class, null) as NowPlayingSocketInteractor,
                dependencyScope.f(null, StationsModel::class, null) as StationsModel)
    }
