package com.global.stations_selector

import com.global.stations_selector.domain.GetSelectedStationsUniversalIdsUseCaseImpl
import com.global.stations_selector.domain.StationsSelectorRepository
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

/**
 * A new use case is built per call from the StationsSelectorRepository; a null or mistyped result
 * throws at the cast.
 */
class GetSelectedStationsUniversalIdsUseCaseFactory :
    Function2<st8, de7,
                GetSelectedStationsUniversalIdsUseCaseImpl> {
        override fun invoke(dependencyScope: st8, parametersHolder: de7): GetSelectedStationsUniversalIdsUseCaseImpl = GetSelectedStationsUniversalIdsUseCaseImpl(dependencyScope.f(null, StationsSelectorRepository::class, null) as StationsSelectorRepository)
    }
