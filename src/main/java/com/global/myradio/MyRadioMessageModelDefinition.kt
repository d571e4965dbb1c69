/*
 * Builds the message model from a Gson instance and a data store factory, both resolved from the
 * scope by type. The module keeps one shared instance.
 */
package com.global.myradio

import com.global.myradio.models.MyRadioMessageModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioMessageModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioMessageModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioMessageModel {
        return MyRadioMessageModel(
            gson = dependencyScope.get(),
            dataStoreFactory = dependencyScope.get()
        )
    }
}
