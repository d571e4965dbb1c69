package com.global.stations

import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.IServicesConfigModel

import kotlin.jvm.functions.Function2

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class StationsModelFactory : Function2<DependencyScope, ParametersHolder, StationsModelImpl> {
    /**
     * Runs once, since the module registers the result as single; the caller's parameters are not
     * used.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): StationsModelImpl {

        return StationsModelImpl(
            scope.get(null, IServicesConfigModel::class, null),
            scope.get(null, EndpointConfigInteractor::class, null),
        )
    }

}
