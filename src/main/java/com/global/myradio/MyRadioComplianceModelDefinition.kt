/*
 * Builds the compliance model with the preferences resolved from the scope. The module registers
 * it as a single, so the model and the preferences it holds are created once and shared.
 */
package com.global.myradio

import com.global.guacamole.MyRadioComplianceModel

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MyRadioComplianceModelDefinition : Function2<DependencyScope, ParametersHolder, MyRadioComplianceModel> {
    override fun invoke(dependencyScope: DependencyScope, parametersHolder: ParametersHolder): MyRadioComplianceModel {
        return MyRadioComplianceModel(
            preferences = dependencyScope.get()
        )
    }
}
