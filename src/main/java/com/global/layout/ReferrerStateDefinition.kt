/*
 * Koin definition that constructs a new ReferrerState on each invoke. It resolves nothing from the
 * scope.
 */
package com.global.layout

import com.global.layout.domain.ReferrerState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReferrerStateDefinition : Function2<Scope, ParametersHolder, ReferrerState> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReferrerState {
        return ReferrerState()
    }
}
