package com.global.account_access

import com.global.account_access.navigation.NavigateAccountGateImpl
import unnamed.DependencyScope
import unnamed.ParametersHolder

class NavigateAccountGateImplFactory : (DependencyScope, ParametersHolder) -> NavigateAccountGateImpl {
    /**
     * Takes nothing from the scope, so it resolves no other definitions.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): NavigateAccountGateImpl = NavigateAccountGateImpl()
}
