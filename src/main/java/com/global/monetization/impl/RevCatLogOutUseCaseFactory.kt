/*
 * Builds a RevCatLogOutUseCase around the RevCat configuration service. The service is requested
 * as RevCatConfigurationService rather than as the Impl class that
 * RevCatConfigurationServiceImplFactory produces, so resolution relies on how that definition is
 * bound.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.RevCatConfigurationService
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogOutUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class RevCatLogOutUseCaseFactory : Function2<DependencyScope, ParametersHolder, RevCatLogOutUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): RevCatLogOutUseCase =
        RevCatLogOutUseCase(
            revCatConfigurationService = scope.get(null, RevCatConfigurationService::class, null) as RevCatConfigurationService,
        )
}
