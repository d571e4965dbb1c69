/*
 * Builds the podcast playbar controller from four dependencies in the calling Koin scope: the
 * stream interactor, the stream multiplexer, the connectivity source and the playbar strategy.
 * Each is looked up by its declared parameter type, and nothing is read from the passed
 * parameters.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.PodcastPlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PodcastPlaybarControllerFactory : (Scope, ParametersHolder) -> PodcastPlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): PodcastPlaybarController {
        return PodcastPlaybarController(
            streamInteractor = scope.get(),
            streamMultiplexer = scope.get(),
            connectivityObservable = scope.get(),
            playbarStrategy = scope.get(),
        )
    }
}
