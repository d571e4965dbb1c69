/*
 * Assembles a GetAllSubscriptionsUseCase from five collaborators resolved by class in the calling
 * Koin scope: the CustomerInfoRepository and four use cases for subscription name, info,
 * expiration date and state. Each of those types needs its own definition in the scope. Several of
 * them, as built by their factories in this package, in turn take a GetSubscriptionInfoUseCase.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetAllSubscriptionsUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionExpirationDateUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionNameUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionStateUseCase
import com.global.monetization.impl.platform.CustomerInfoRepository
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetAllSubscriptionsUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetAllSubscriptionsUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetAllSubscriptionsUseCase =
        GetAllSubscriptionsUseCase(
            customerInfoRepository = scope.get(null, CustomerInfoRepository::class, null) as CustomerInfoRepository,
            subscriptionNameUseCase = scope.get(null, GetSubscriptionNameUseCase::class, null) as GetSubscriptionNameUseCase,
            subscriptionInfoUseCase = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
            expirationDateUseCase = scope.get(null, GetSubscriptionExpirationDateUseCase::class, null) as GetSubscriptionExpirationDateUseCase,
            subscriptionStateUseCase = scope.get(null, GetSubscriptionStateUseCase::class, null) as GetSubscriptionStateUseCase,
        )
}
