/*
 * Koin definition that wires GetPlayableFavouriteBrandsUseCase to the GetPlayStateUseCase resolved
 * from the scope. It constructs a new instance on each invoke, and a missing play-state definition
 * makes Koin's get throw.
 */
package com.global.layout

import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase
import com.global.playback.api.domain.GetPlayStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPlayableFavouriteBrandsUseCaseDefinition : Function2<Scope, ParametersHolder, GetPlayableFavouriteBrandsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPlayableFavouriteBrandsUseCase {
        return GetPlayableFavouriteBrandsUseCase(
            scope.get<GetPlayStateUseCase>()
        )
    }
}
