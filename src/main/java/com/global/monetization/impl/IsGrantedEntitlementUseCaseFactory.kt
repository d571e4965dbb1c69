/*
 * Builds an IsGrantedEntitlementUseCase around a single GetSubscriptionInfoUseCase looked up by
 * class in the calling Koin scope. The subscription name and source factories in turn request this
 * use case.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class IsGrantedEntitlementUseCaseFactory : Function2<DependencyScope, ParametersHolder, IsGrantedEntitlementUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): IsGrantedEntitlementUseCase =
        IsGrantedEntitlementUseCase(
            subscriptionInfoUseCase = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
        )
}
