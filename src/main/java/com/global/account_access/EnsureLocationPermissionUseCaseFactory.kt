/*
 * Builds EnsureLocationPermissionUseCase on the LocationActions in the Koin scope, ignoring
 * parameters. As a factory definition, it gives LocationPermissionViewModel a fresh instance each
 * time one is built.
 */
package com.global.account_access

import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.LocationActions
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class EnsureLocationPermissionUseCaseFactory : (DependencyScope, ParametersHolder) -> EnsureLocationPermissionUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): EnsureLocationPermissionUseCase = EnsureLocationPermissionUseCase(
        actions = scope.get(null, LocationActions::class, null) as LocationActions,
    )
}
