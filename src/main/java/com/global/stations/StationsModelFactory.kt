/*
 * Builds the StationsModelImpl that the Koin module keeps as a single, from the services config
 * model and endpoint config interactor in the scope; internal, so visible only inside this Kotlin
 * module.
 */
package com.global.stations

import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.configuration.IServicesConfigModel


import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class StationsModelFactory : Function2<DependencyScope, ParametersHolder, StationsModelImpl> {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): StationsModelImpl {

        return StationsModelImpl(
            scope.get(IServicesConfigModel::class),
            scope.get(EndpointConfigInteractor::class),
        )
    }

}
