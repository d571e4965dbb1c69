package com.global.stations_selector

import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.stations_selector.domain.HideStationsSelectorUseCaseImpl
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

/**
 * Each call makes a new hide use case over the scope's BottomSheetContainer; null or another type
 * throws at the cast.
 */
class HideStationsSelectorUseCaseFactory :
    Function2<st8, de7, HideStationsSelectorUseCaseImpl> {
        override fun invoke(dependencyScope: st8, parametersHolder: de7): HideStationsSelectorUseCaseImpl = HideStationsSelectorUseCaseImpl(dependencyScope.f(null, BottomSheetContainer::class, null) as BottomSheetContainer)
    }
