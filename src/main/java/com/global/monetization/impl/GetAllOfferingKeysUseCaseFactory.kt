/*
 * Each call to invoke constructs a new GetAllOfferingKeysUseCase with no arguments. It ignores
 * both the Koin scope and any injection parameters.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetAllOfferingKeysUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetAllOfferingKeysUseCaseFactory : Function2<DependencyScope, ParametersHolder, GetAllOfferingKeysUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GetAllOfferingKeysUseCase =
        GetAllOfferingKeysUseCase()
}
