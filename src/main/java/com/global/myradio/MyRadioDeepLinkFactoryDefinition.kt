/*
 * Builds a MyRadioDeepLinkFactory with no dependencies. The module registers it as a factory, so
 * each request gets a new instance from this call.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioDeepLinkFactory

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioDeepLinkFactoryDefinition : Function2<DependencyScope, ParametersHolder, MyRadioDeepLinkFactory> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioDeepLinkFactory {
        return MyRadioDeepLinkFactory()
    }
}
