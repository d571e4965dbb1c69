/*
 * Builds a GetSubscriptionSourceUseCase from GetSubscriptionInfoUseCase, an IResourceProvider from
 * the core contracts module and IsGrantedEntitlementUseCase, each resolved by class in the calling
 * Koin scope.
 */
package com.global.monetization.impl

import com.global.corecontracts.IResourceProvider
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetSubscriptionSourceUseCase
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetSubscriptionSourceUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetSubscriptionSourceUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetSubscriptionSourceUseCase =
        GetSubscriptionSourceUseCase(
            subscriptionInfo = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
            resourceProvider = scope.get(null, IResourceProvider::class, null) as IResourceProvider,
            isGrantedEntitlement = scope.get(null, IsGrantedEntitlementUseCase::class, null) as IsGrantedEntitlementUseCase,
        )
}
