/*
 * Each call constructs a new GetEntitlementIdentifierUseCase with no dependencies. The Koin scope
 * and parameters handed in are not used.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetEntitlementIdentifierUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetEntitlementIdentifierUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetEntitlementIdentifierUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetEntitlementIdentifierUseCase =
        GetEntitlementIdentifierUseCase()
}
