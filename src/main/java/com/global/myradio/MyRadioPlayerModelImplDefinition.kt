/*
 * Builds the player model from sixteen dependencies, each resolved from the scope by its
 * constructor parameter's type when this runs. If any one of those types has no definition, the
 * whole build fails. The module registers it as a factory bound to MyRadioPlayerModel, so each
 * request makes a new player model. Where the playlist, event, compliance, hash, error message and
 * obit mode objects resolve to this module's singles, every player model built shares them.
 */
package com.global.myradio

import com.global.myradio.streams.MyRadioPlayerModelImpl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioPlayerModelImplDefinition : Function2<DependencyScope, ParametersHolder, MyRadioPlayerModelImpl> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioPlayerModelImpl {
        return MyRadioPlayerModelImpl(
            playlistModel = dependencyScope.get(),
            urlsProvider = dependencyScope.get(),
            retryHandler = dependencyScope.get(),
            streamMultiplexer = dependencyScope.get(),
            eventModel = dependencyScope.get(),
            complianceModel = dependencyScope.get(),
            obitModeModel = dependencyScope.get(),
            mediaSession = dependencyScope.get(),
            progressObservable = dependencyScope.get(),
            preferences = dependencyScope.get(),
            errorLimitModel = dependencyScope.get(),
            errorMessageModel = dependencyScope.get(),
            parameterProvider = dependencyScope.get(),
            hashModel = dependencyScope.get(),
            analytics = dependencyScope.get(),
            schedulers = dependencyScope.get()
        )
    }
}
