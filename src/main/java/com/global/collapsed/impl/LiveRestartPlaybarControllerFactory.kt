/*
 * Creates the live restart playbar controller from six dependencies pulled from the Koin scope,
 * combining stream progress and now-playing data with the tracklist and connectivity sources. The
 * parameters holder is not read, so construction depends only on registered definitions.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.LiveRestartPlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveRestartPlaybarControllerFactory : (Scope, ParametersHolder) -> LiveRestartPlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): LiveRestartPlaybarController {
        return LiveRestartPlaybarController(
            streamProgress = scope.get(),
            streamMultiplexer = scope.get(),
            tracklistObservables = scope.get(),
            connectivityObservable = scope.get(),
            nowPlayingInteractor = scope.get(),
            schedulers = scope.get(),
        )
    }
}
