/*
 * Builds ShouldShowLocationPermissionUseCase on the LocationActions in the Koin scope, ignoring
 * parameters. SignInViewModelFactory requests it, and because it is a factory definition each
 * sign-in view model gets its own.
 */
package com.global.account_access

import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.location.domain.LocationActions
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class ShouldShowLocationPermissionUseCaseFactory : (DependencyScope, ParametersHolder) -> ShouldShowLocationPermissionUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): ShouldShowLocationPermissionUseCase = ShouldShowLocationPermissionUseCase(
        locationActions = scope.get(null, LocationActions::class, null) as LocationActions,
    )
}
