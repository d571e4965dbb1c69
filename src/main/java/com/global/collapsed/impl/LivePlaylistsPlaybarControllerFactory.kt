/*
 * Creates the live playlists playbar controller from six scope-resolved dependencies, including a
 * tracklist observable factory, the playlists API and a retry handler. Because it is registered as
 * a Koin factory, each requesting view model gets a separate controller.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.LivePlaylistsPlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LivePlaylistsPlaybarControllerFactory : (Scope, ParametersHolder) -> LivePlaylistsPlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): LivePlaylistsPlaybarController {
        return LivePlaylistsPlaybarController(
            streamMultiplexer = scope.get(),
            tracklistObservableFactory = scope.get(),
            playlistsApi = scope.get(),
            connectivityObservable = scope.get(),
            trackInfoModel = scope.get(),
            retryHandler = scope.get(),
        )
    }
}
