/*
 * Builds the playlist model from the parameter provider, the replenishing service, the keep-alive
 * service and the expiry service, all singles in this module. The playlist model therefore drives
 * the same service instances that other objects receive.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioPlaylistModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioPlaylistModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioPlaylistModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioPlaylistModel {
        return MyRadioPlaylistModel(
            parameterProvider = dependencyScope.get(),
            keepPlaylistReplenishedService = dependencyScope.get(),
            keepAlive = dependencyScope.get(),
            expiryService = dependencyScope.get()
        )
    }
}
