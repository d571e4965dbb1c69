/*
 * Builds an IsSubscriptionTrialUseCase around a GetSubscriptionInfoUseCase looked up by class in
 * the calling Koin scope. The cast after get throws ClassCastException if another type comes back.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.IsSubscriptionTrialUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class IsSubscriptionTrialUseCaseFactory : Function2<DependencyScope, ParametersHolder, IsSubscriptionTrialUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): IsSubscriptionTrialUseCase =
        IsSubscriptionTrialUseCase(
            subscriptionInfoUseCase = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
        )
}
