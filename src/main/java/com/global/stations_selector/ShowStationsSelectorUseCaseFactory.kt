/*
 * Koin definition that wraps the BottomSheetContainer from the resolving scope in
 * ShowStationsSelectorUseCaseImpl; the module binds it to ShowStationsSelectorUseCase, the type
 * the view model requests.
 */
package com.global.stations_selector

import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.stations_selector.domain.ShowStationsSelectorUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowStationsSelectorUseCaseFactory :
    Function2<Scope, ParametersHolder, ShowStationsSelectorUseCaseImpl> {
        override fun invoke(dependencyScope: Scope, parametersHolder: ParametersHolder): ShowStationsSelectorUseCaseImpl = ShowStationsSelectorUseCaseImpl(dependencyScope.get(BottomSheetContainer::class, null, null) as BottomSheetContainer)
    }
