/*
 * Builds the one UserAnalytics.Impl from the analytics logger and a SignInGateManager. Since
 * SignInGateManager is a factory, the manager fetched here is kept for the container's life.
 */
package com.global.user

import com.global.analytics.api.AnalyticsLogger
import com.global.user.utils.SignInGateManager
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class UserAnalyticsImplSingle : Function2<DependencyScope, ParametersHolder, UserAnalytics.Impl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): UserAnalytics.Impl {
        val analyticsLogger = scope.get<AnalyticsLogger>()
        val signInGateManager = scope.get<SignInGateManager>()
        return UserAnalytics.Impl(analyticsLogger, signInGateManager)
    }
}
