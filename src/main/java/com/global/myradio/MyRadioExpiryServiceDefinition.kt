/*
 * Builds the expiry service from seven scope lookups, including the session model, station model
 * and parameter provider. This module registers those three as singles, so the service receives
 * the same instances that the replenishing service and other requesters get.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioExpiryService

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioExpiryServiceDefinition : Function2<DependencyScope, ParametersHolder, MyRadioExpiryService> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioExpiryService {
        return MyRadioExpiryService(
            retryHandler = dependencyScope.get(),
            sessionModel = dependencyScope.get(),
            stationModel = dependencyScope.get(),
            fixResponseValidator = dependencyScope.get(),
            schedulerProvider = dependencyScope.get(),
            parameterProvider = dependencyScope.get(),
            analytics = dependencyScope.get()
        )
    }
}
