/*
 * Each call constructs a new RevCatLogInUseCase with no arguments, ignoring the Koin scope and
 * parameters. MonetizationInitializerImplFactory requests it.
 */
package com.global.monetization.impl

import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogInUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class RevCatLogInUseCaseFactory : Function2<DependencyScope, ParametersHolder, RevCatLogInUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): RevCatLogInUseCase =
        RevCatLogInUseCase()
}
