/*
 * Builds a GetSubscriptionExpirationDateUseCase around a GetSubscriptionInfoUseCase fetched by
 * class from the calling Koin scope. The constructor names that dependency subscriptionInfo, and
 * the injection parameters are not read.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionExpirationDateUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetSubscriptionExpirationDateUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetSubscriptionExpirationDateUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetSubscriptionExpirationDateUseCase =
        GetSubscriptionExpirationDateUseCase(
            subscriptionInfo = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
        )
}
