package com.global.myradio

import com.global.myradio.models.MyRadioStationModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioStationModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioStationModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioStationModel {
        // All four dependencies are resolved from the scope by the declared type of each parameter,
        // in the Java constructor's order.
        return MyRadioStationModel(
            dependencyScope.get(),
            dependencyScope.get(),
            dependencyScope.get(),
            dependencyScope.get()
        )
    }
}
