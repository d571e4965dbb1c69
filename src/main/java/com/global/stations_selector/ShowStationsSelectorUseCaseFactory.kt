package com.global.stations_selector

import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.stations_selector.domain.ShowStationsSelectorUseCaseImpl
import kotlin.jvm.functions.Function2
import unnamed.de7
import unnamed.st8

/**
 * Builds a new use case per call on the scope's BottomSheetContainer; a null or other-typed result
 * fails the cast.
 */
class ShowStationsSelectorUseCaseFactory :
    Function2<st8, de7, ShowStationsSelectorUseCaseImpl> {
        override fun invoke(dependencyScope: st8, parametersHolder: de7): ShowStationsSelectorUseCaseImpl = ShowStationsSelectorUseCaseImpl(dependencyScope.f(null, BottomSheetContainer::class, null) as BottomSheetContainer)
    }
