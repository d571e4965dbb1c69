/*
 * Builds GetGlobalIdConfigurationUseCase on the GlobalConfigInteractor resolved from the Koin
 * scope, the same interactor type that CreateAccountUseCase takes. Parameters are ignored, and
 * each request gets a new use case.
 */
package com.global.account_access

import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.corecontracts.configuration.GlobalConfigInteractor
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class GetGlobalIdConfigurationUseCaseFactory : (DependencyScope, ParametersHolder) -> GetGlobalIdConfigurationUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): GetGlobalIdConfigurationUseCase = GetGlobalIdConfigurationUseCase(
        globalConfigInteractor = scope.get(null, GlobalConfigInteractor::class, null) as GlobalConfigInteractor,
    )
}
