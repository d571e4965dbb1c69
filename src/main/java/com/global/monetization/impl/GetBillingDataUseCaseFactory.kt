/*
 * Builds a GetBillingDataUseCase from a GetPlayStoreProductUseCase, subscription info and the
 * AnalyticsLogger, all looked up by class in the calling Koin scope.
 */
package com.global.monetization.impl

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetPlayStoreProductUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetBillingDataUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetBillingDataUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetBillingDataUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetBillingDataUseCase =
        GetBillingDataUseCase(
            scope.get(null, GetPlayStoreProductUseCase::class, null) as GetPlayStoreProductUseCase,
            scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
            scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
            scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
        )
}
