/*
 * Builds a GetAccessUntilDateUseCase around a GetSubscriptionInfoUseCase fetched from the Koin
 * scope. The subscription info use case must therefore be resolvable in that scope before this
 * definition can be created.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.global.monetization.impl.domain.use_case.GetAccessUntilDateUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetAccessUntilDateUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetAccessUntilDateUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetAccessUntilDateUseCase =
        GetAccessUntilDateUseCase(
            getSubscriptionInfoUseCase = scope.get(null, GetSubscriptionInfoUseCase::class, null) as GetSubscriptionInfoUseCase,
        )
}
