/*
 * Builds AccountAccessAnalyticsImpl by looking up an AnalyticsLogger and a UserAnalytics by class
 * in the Koin scope. The ParametersHolder is ignored, and the module keeps one shared instance
 * bound to AccountAccessAnalytics.
 */
package com.global.account_access

import com.global.account_access.analytics.AccountAccessAnalyticsImpl
import com.global.analytics.api.AnalyticsLogger
import com.global.user.UserAnalytics
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AccountAccessAnalyticsImplFactory : (DependencyScope, ParametersHolder) -> AccountAccessAnalyticsImpl {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): AccountAccessAnalyticsImpl = AccountAccessAnalyticsImpl(
        analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        userAnalytics = scope.get(null, UserAnalytics::class, null) as UserAnalytics,
    )
}
