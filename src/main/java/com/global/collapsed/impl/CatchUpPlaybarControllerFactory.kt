/*
 * Builds a CatchUpPlaybarController for Koin by resolving each of its six constructor dependencies
 * from the calling scope by declared type. The module registers it as a factory, so every request
 * gets a new controller.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.CatchUpPlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CatchUpPlaybarControllerFactory : (Scope, ParametersHolder) -> CatchUpPlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): CatchUpPlaybarController {
        return CatchUpPlaybarController(
            mediaStreamInteractor = scope.get(),
            streamMultiplexer = scope.get(),
            connectivityObservable = scope.get(),
            playbarStrategy = scope.get(),
            getBrandDataUseCase = scope.get(),
            timeUtils = scope.get(),
        )
    }
}
