/*
 * Creates PlaybarUtils with a scope-resolved resource provider. The reducers factory resolves a
 * fresh PlaybarUtils each time it builds reducers.
 */
package com.global.collapsed.impl

import com.global.collapsed.impl.ui.presenter.PlaybarUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlaybarUtilsFactory : (Scope, ParametersHolder) -> PlaybarUtils {

    override fun invoke(scope: Scope, params: ParametersHolder): PlaybarUtils {
        return PlaybarUtils(
            resourceProvider = scope.get(),
        )
    }
}
