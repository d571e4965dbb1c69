/*
 * Builds a GetSubscriptionStateUseCase from GetSubscriptionInfoUseCase and the AnalyticsLogger,
 * both fetched by class from the calling Koin scope. The parameters argument is not read.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionStateUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetSubscriptionStateUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetSubscriptionStateUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetSubscriptionStateUseCase =
        GetSubscriptionStateUseCase(
            subscriptionInfoUseCase = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
