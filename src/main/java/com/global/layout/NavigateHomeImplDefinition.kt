/*
 * Koin definition that returns a new NavigateHomeImpl on each invoke, without taking any
 * dependency from the scope.
 */
package com.global.layout

import com.global.layout.chips.NavigateHomeImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigateHomeImplDefinition : Function2<Scope, ParametersHolder, NavigateHomeImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigateHomeImpl {
        return NavigateHomeImpl()
    }
}
