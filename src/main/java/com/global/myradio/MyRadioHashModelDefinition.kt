/*
 * Builds the hash model from a data store factory found in the scope. As a single, it is created
 * once, and every object that requests a MyRadioHashModel receives this same instance.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioHashModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioHashModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioHashModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioHashModel {
        return MyRadioHashModel(
            dataStoreFactory = dependencyScope.get()
        )
    }
}
