/*
 * Builds a GetSubscriptionInfoUseCase from the CustomerInfoRepository and the AnalyticsLogger,
 * both resolved by class in the calling Koin scope.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetSubscriptionInfoUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetSubscriptionInfoUseCase> {
    /**
     * Many other definitions here request GetSubscriptionInfoUseCase, so if either dependency of
     * this one fails to resolve, the failure surfaces through all of them.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetSubscriptionInfoUseCase =
        GetSubscriptionInfoUseCase(
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
            analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
