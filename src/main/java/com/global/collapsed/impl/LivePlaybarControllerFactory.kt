/*
 * Builds the live playbar controller, which has the most collaborators of the six controllers. It
 * resolves fifteen dependencies from the calling Koin scope, such as the now-playing, tracklist,
 * connectivity, retry and HD-enabled sources.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.LivePlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LivePlaybarControllerFactory : (Scope, ParametersHolder) -> LivePlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): LivePlaybarController {
        // resourceProvider and resources are requested separately, each looked up by its own
        // declared type. If any one of the fifteen is missing, creation fails for the whole view
        // model that asks for this controller.
        return LivePlaybarController(
            myRadioParameterProvider = scope.get(),
            tracklistProvider = scope.get(),
            getBrandNowPlayingDataUseCase = scope.get(),
            localizationModel = scope.get(),
            mediaStreamInteractor = scope.get(),
            nowPlayingInteractor = scope.get(),
            connectivityObservable = scope.get(),
            trackInfoModel = scope.get(),
            resourceProvider = scope.get(),
            streamMultiplexer = scope.get(),
            obitModeMessageModel = scope.get(),
            retryHandler = scope.get(),
            resources = scope.get(),
            isHdEnabledUseCase = scope.get(),
            schedulers = scope.get(),
        )
    }
}
