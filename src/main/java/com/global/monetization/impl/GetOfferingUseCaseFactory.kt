/*
 * Builds a GetOfferingUseCase from the AnalyticsLogger and the MonetizationAnalytics component,
 * each fetched by class from the calling Koin scope. Injection parameters are not read.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetOfferingUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetOfferingUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetOfferingUseCase> {
    /**
     * MonetizationAnalytics is requested under that type, not as the Impl type that
     * MonetizationAnalyticsImplFactory returns.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetOfferingUseCase =
        GetOfferingUseCase(
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
            monetizationAnalytics = scope.get(null, MonetizationAnalytics::class, null) as MonetizationAnalytics,
        )
}
