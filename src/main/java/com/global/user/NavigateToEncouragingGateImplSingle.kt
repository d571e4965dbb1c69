/*
 * Creates the NavigateToEncouragingGateImpl that userModule keeps as one instance and binds to
 * NavigateToEncouragingGate. It needs nothing from the scope or parameters.
 */
package com.global.user

import com.global.user.navigation.NavigateToEncouragingGateImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class NavigateToEncouragingGateImplSingle : Function2<DependencyScope, ParametersHolder, NavigateToEncouragingGateImpl> {
    override fun invoke(
        scope: DependencyScope,
        params: ParametersHolder
    ): NavigateToEncouragingGateImpl {
        return NavigateToEncouragingGateImpl()
    }
}
