package com.global.myradio

import com.global.myradio.models.MyRadioEventModel

import unnamed.DependencyScope
import unnamed.ParametersHolder

class MyRadioEventModelDefinition(): Function2<DependencyScope, ParametersHolder, MyRadioEventModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioEventModel {
        // Positional argument: get() infers its type from the constructor's first parameter.
        return MyRadioEventModel(dependencyScope.get())
    }
}
