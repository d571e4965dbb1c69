/*
 * Builds the playlist replenishing service from the session model, station model, a response
 * validator, a retry handler and the parameter provider. Each of these is looked up by type in the
 * scope. As a single, this one service is shared by the playlist model and any other object that
 * requests it.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioKeepPlaylistReplenishedService

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioKeepPlaylistReplenishedServiceDefinition : Function2<DependencyScope, ParametersHolder, MyRadioKeepPlaylistReplenishedService> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioKeepPlaylistReplenishedService {
        return MyRadioKeepPlaylistReplenishedService(
            myRadioSessionModel = dependencyScope.get(),
            stationModel = dependencyScope.get(),
            fixResponseValidator = dependencyScope.get(),
            retryHandler = dependencyScope.get(),
            parameterProvider = dependencyScope.get()
        )
    }
}
