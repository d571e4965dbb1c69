package com.global.myradio

import com.global.myradio.models.MyRadioMessageModel

import unnamed.DependencyScope
import unnamed.ParametersHolder

class MyRadioMessageModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioMessageModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioMessageModel {
        // Takes a Gson instance and a data store factory, both resolved from the scope per
        // invocation.
        return MyRadioMessageModel(
            gson = dependencyScope.get(),
            dataStoreFactory = dependencyScope.get()
        )
    }
}
