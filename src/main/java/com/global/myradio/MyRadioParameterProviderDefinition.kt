/*
 * Builds the parameter provider from the localization model, an API factory and the build
 * configuration. It is a single, so every object that asks the scope for a
 * MyRadioParameterProvider gets this same instance.
 */
package com.global.myradio

import com.global.myradio.injection.MyRadioParameterProvider

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioParameterProviderDefinition : Function2<DependencyScope, ParametersHolder, MyRadioParameterProvider> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioParameterProvider {
        return MyRadioParameterProvider(
            localizationModel = dependencyScope.get(),
            apiFactory = dependencyScope.get(),
            buildConfiguration = dependencyScope.get()
        )
    }
}
