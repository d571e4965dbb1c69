/*
 * Builds the account access screen entries from a Router and an INavigator resolved in the Koin
 * scope. Call-site parameters are ignored, and the module creates a new instance, bound to
 * ScreenEntries, on each request.
 */
package com.global.account_access

import com.global.account_access.navigation.AccountAccessEntries
import com.global.guacamole.navigation.INavigator
import com.global.navigation.api.Router
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AccountAccessEntriesFactory : (DependencyScope, ParametersHolder) -> AccountAccessEntries {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): AccountAccessEntries = AccountAccessEntries(
        router = scope.get(null, Router::class, null) as Router,
        navigator = scope.get(null, INavigator::class, null) as INavigator,
    )
}
