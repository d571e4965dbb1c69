/*
 * Creates the collapsed playbar view with no dependencies. The module registers it as a single
 * bound to CollapsedPlaybarView, so this runs at most once per container.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.view.CollapsedPlaybarViewImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CollapsedPlaybarViewImplFactory : (Scope, ParametersHolder) -> CollapsedPlaybarViewImpl {

    override fun invoke(scope: Scope, params: ParametersHolder): CollapsedPlaybarViewImpl {
        return CollapsedPlaybarViewImpl()
    }
}
