/*
 * Builds a GetSubscriptionNameUseCase from three collaborators resolved by class in the calling
 * Koin scope: GetSubscriptionInfoUseCase, GetPlayStoreProductUseCase and
 * IsGrantedEntitlementUseCase.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetPlayStoreProductUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionNameUseCase
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetSubscriptionNameUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetSubscriptionNameUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetSubscriptionNameUseCase =
        GetSubscriptionNameUseCase(
            subscriptionInfo = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
            playStoreProduct = scope.get(null, GetPlayStoreProductUseCase::class, null) as GetPlayStoreProductUseCase,
            isGrantedEntitlement = scope.get(null, IsGrantedEntitlementUseCase::class, null) as IsGrantedEntitlementUseCase,
        )
}
