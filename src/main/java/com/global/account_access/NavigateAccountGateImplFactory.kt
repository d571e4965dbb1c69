/*
 * Creates a NavigateAccountGateImpl with no dependencies and ignores both the scope and the
 * parameters. The module keeps one instance bound to NavigateAccountGate.
 */
package com.global.account_access

import com.global.account_access.navigation.NavigateAccountGateImpl
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class NavigateAccountGateImplFactory : (DependencyScope, ParametersHolder) -> NavigateAccountGateImpl {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): NavigateAccountGateImpl = NavigateAccountGateImpl()
}
