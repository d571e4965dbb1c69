/*
 * Koin definition for CurrentDateBlockViewModel. invoke resolves GetCurrentDateUseCase from the
 * scope and passes it to a new view model, so that use case must be defined wherever this
 * definition is resolved.
 */
package com.global.layout

import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CurrentDateBlockViewModelDefinition : Function2<Scope, ParametersHolder, CurrentDateBlockViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrentDateBlockViewModel {
        return CurrentDateBlockViewModel(
            scope.get<GetCurrentDateUseCase>()
        )
    }
}
