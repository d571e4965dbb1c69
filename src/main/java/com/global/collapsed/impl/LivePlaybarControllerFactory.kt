package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.LivePlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each of the fifteen arguments is looked up by its declared type alone, with no qualifier. As a
 * factory, every injection builds a new controller, so the view model owns its own copy.
 */
class LivePlaybarControllerFactory : (Scope, ParametersHolder) -> LivePlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): LivePlaybarController {
        return LivePlaybarController(
            parameterProvider = scope.get(),
            tracklistObservableFactory = scope.get(),
            brandNowPlayingDataUseCase = scope.get(),
            localizationModel = scope.get(),
            mediaStreamInteractor = scope.get(),
            nowPlayingInteractor = scope.get(),
            observable = scope.get(),
            liveTrackInfoModel = scope.get(),
            resourceProvider = scope.get(),
            playbackStream = scope.get(),
            obitMessageModel = scope.get(),
            retryHandler = scope.get(),
            presenterResourceProvider = scope.get(),
            isHdEnabledUseCase = scope.get(),
            schedulerProvider = scope.get(),
        )
    }
}
