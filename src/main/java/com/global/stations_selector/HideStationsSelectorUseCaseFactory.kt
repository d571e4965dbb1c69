/*
 * Koin definition that wraps the BottomSheetContainer from the resolving scope in
 * HideStationsSelectorUseCaseImpl; the module binds it to HideStationsSelectorUseCase, the type
 * the view model requests.
 */
package com.global.stations_selector

import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.stations_selector.domain.HideStationsSelectorUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HideStationsSelectorUseCaseFactory :
    Function2<Scope, ParametersHolder, HideStationsSelectorUseCaseImpl> {
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): HideStationsSelectorUseCaseImpl = HideStationsSelectorUseCaseImpl(dependencyScope.get(BottomSheetContainer::class, null, null) as BottomSheetContainer)
    }
