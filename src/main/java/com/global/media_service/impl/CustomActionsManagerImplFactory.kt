/*
 * Gives the dependency container a fresh CustomActionsManagerImpl each time it is invoked. It is
 * built with no arguments, so neither the scope nor the passed parameters are read.
 */
package com.global.media_service.impl

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class CustomActionsManagerImplFactory() : Function2<DependencyScope, ParametersHolder, com.global.media_service.impl.actions.CustomActionsManagerImpl> {

    override fun invoke(scope: DependencyScope, it: ParametersHolder): com.global.media_service.impl.actions.CustomActionsManagerImpl {
        return com.global.media_service.impl.actions.CustomActionsManagerImpl()
    }
}
