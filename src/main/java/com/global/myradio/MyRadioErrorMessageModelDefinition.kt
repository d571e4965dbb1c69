package com.global.myradio

import com.global.myradio.views.MyRadioErrorMessageModel

import unnamed.DependencyScope
import unnamed.ParametersHolder

class MyRadioErrorMessageModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioErrorMessageModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioErrorMessageModel {
        // Needs a resource provider and a message bus, both resolved from the scope on every
        // invocation.
        return MyRadioErrorMessageModel(
            resourceProvider = dependencyScope.get(),
            messageBus = dependencyScope.get()
        )
    }
}
