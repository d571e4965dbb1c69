/*
 * Builds the error message model from a resource provider and a message bus taken from the scope.
 * The module shares this one instance both as this class and as IMyRadioErrorMessageModel.
 */
package com.global.myradio

import com.global.myradio.views.MyRadioErrorMessageModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioErrorMessageModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioErrorMessageModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioErrorMessageModel {
        return MyRadioErrorMessageModel(
            resourceProvider = dependencyScope.get(),
            messageBus = dependencyScope.get()
        )
    }
}
