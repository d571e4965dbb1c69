/*
 * Builds the authentication model from seven objects resolved by type from the scope. The module
 * registers the result once and also hands it out as the response validator and the obit mode
 * model. So the dependencies built here serve all three roles through one instance.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioAuthenticationModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioAuthenticationModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioAuthenticationModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioAuthenticationModel {
        return MyRadioAuthenticationModel(
            hashModel = dependencyScope.get(),
            parameterProvider = dependencyScope.get(),
            retryHandler = dependencyScope.get(),
            errorMessageModel = dependencyScope.get(),
            dax = dependencyScope.get(),
            adInfoProvider = dependencyScope.get(),
            getLastKnownLocationInteractor = dependencyScope.get()
        )
    }
}
