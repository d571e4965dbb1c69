/*
 * Builds CheckLocationPermissionGrantedUseCase around the LocationActions resolved from the Koin
 * scope, ignoring call-site parameters. The module registers it as a factory, so every lookup gets
 * a new use case.
 */
package com.global.account_access

import com.global.location.domain.CheckLocationPermissionGrantedUseCase
import com.global.location.domain.LocationActions
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class CheckLocationPermissionGrantedUseCaseFactory : (DependencyScope, ParametersHolder) -> CheckLocationPermissionGrantedUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): CheckLocationPermissionGrantedUseCase = CheckLocationPermissionGrantedUseCase(
        actions = scope.get(null, LocationActions::class, null) as LocationActions,
    )
}
