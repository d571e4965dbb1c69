/*
 * Koin factory definition that creates CollapsedPlaybarReducers from three scope-resolved
 * dependencies. The ParametersHolder is ignored, so callers cannot pass construction arguments and
 * every instance is wired the same way.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarReducers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CollapsedPlaybarReducersFactory : (Scope, ParametersHolder) -> CollapsedPlaybarReducers {

    override fun invoke(scope: Scope, params: ParametersHolder): CollapsedPlaybarReducers {
        return CollapsedPlaybarReducers(
            playbarUtils = scope.get(),
            resourceProvider = scope.get(),
            isHdEnabledUseCase = scope.get(),
        )
    }
}
