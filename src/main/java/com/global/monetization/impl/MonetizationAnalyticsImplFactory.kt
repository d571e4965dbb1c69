/*
 * Builds MonetizationAnalytics.Impl around the AnalyticsLogger fetched by class from the calling
 * Koin scope. Other factories here request MonetizationAnalytics rather than this Impl type.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.MonetizationAnalytics
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class MonetizationAnalyticsImplFactory : Function2<DependencyScope, ParametersHolder, MonetizationAnalytics.Impl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): MonetizationAnalytics.Impl =
        MonetizationAnalytics.Impl(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
