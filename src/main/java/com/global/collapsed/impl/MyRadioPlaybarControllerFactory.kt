/*
 * Builds the MyRadio playbar controller from five scope-resolved dependencies, among them the
 * tracklist observable factory, the localization model and the live episode info model. A new
 * instance is produced on each Koin resolution.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.controllers.MyRadioPlaybarController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyRadioPlaybarControllerFactory : (Scope, ParametersHolder) -> MyRadioPlaybarController {

    override fun invoke(scope: Scope, params: ParametersHolder): MyRadioPlaybarController {
        return MyRadioPlaybarController(
            streamMultiplexer = scope.get(),
            tracklistObservableFactory = scope.get(),
            localizationModel = scope.get(),
            connectivityObservable = scope.get(),
            myRadioLiveEpisodeInfoModel = scope.get(),
        )
    }
}
