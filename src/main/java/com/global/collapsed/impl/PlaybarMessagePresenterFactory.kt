/*
 * Creates the playbar message presenter for Koin, resolving only its resources provider from the
 * scope. The collapsed playbar view model receives its instance through this factory.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.PlaybarMessagePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlaybarMessagePresenterFactory : (Scope, ParametersHolder) -> PlaybarMessagePresenter {

    override fun invoke(scope: Scope, params: ParametersHolder): PlaybarMessagePresenter {
        return PlaybarMessagePresenter(
            resourcesProvider = scope.get(),
        )
    }
}
