/*
 * Wraps a GigyaRepository in a new GigyaIsEmailAlreadyRegisteredUseCase on every lookup.
 */
package com.global.user

import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.platform.GigyaRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GigyaIsEmailAlreadyRegisteredUseCaseFactory : Function2<DependencyScope, ParametersHolder, GigyaIsEmailAlreadyRegisteredUseCase> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): GigyaIsEmailAlreadyRegisteredUseCase {
        // GigyaRepository is a factory definition, so each use case gets a new repository, built
        // with its own create-account error converter.
        val gigyaRepository = scope.get<GigyaRepository>()
        return GigyaIsEmailAlreadyRegisteredUseCase(gigyaRepository)
    }
}
