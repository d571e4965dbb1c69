/*
 * Builds a live episode info model from an episode source, a retry handler, the track info factory
 * and the localization model. The module registers it as a factory, so each call makes a new
 * model. The track info factory, a single in this module, is shared across all those models.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioLiveEpisodeInfoModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioLiveEpisodeInfoModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioLiveEpisodeInfoModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioLiveEpisodeInfoModel {
        return MyRadioLiveEpisodeInfoModel(
            episodeObservable = dependencyScope.get(),
            retryHandler = dependencyScope.get(),
            episodeTrackInfoFactory = dependencyScope.get(),
            localizationModel = dependencyScope.get()
        )
    }
}
