/*
 * Builds the event model from one dependency, resolved by the constructor parameter's type. The
 * module keeps the result as a single shared instance.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioEventModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioEventModelDefinition(): Function2<DependencyScope, ParametersHolder, MyRadioEventModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioEventModel {
        return MyRadioEventModel(dependencyScope.get())
    }
}
