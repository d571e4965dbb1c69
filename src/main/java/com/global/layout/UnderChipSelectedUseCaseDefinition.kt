/*
 * Koin definition that builds UnderChipSelectedUseCase with the ShowStationsSelectorUseCase
 * resolved from the scope, creating a new instance on each invoke. Koin's get throws if the
 * selector use case is undefined.
 */
package com.global.layout

import com.global.layout.chips.domain.UnderChipSelectedUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnderChipSelectedUseCaseDefinition : Function2<Scope, ParametersHolder, UnderChipSelectedUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnderChipSelectedUseCase {
        return UnderChipSelectedUseCase(
            scope.get<ShowStationsSelectorUseCase>()
        )
    }
}
