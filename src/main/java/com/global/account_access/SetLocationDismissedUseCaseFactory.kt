/*
 * Builds SetLocationDismissedUseCase on the Preferences resolved from the Koin scope, ignoring
 * parameters. As a factory definition, it yields a new use case for each
 * LocationPermissionViewModel.
 */
package com.global.account_access

import com.global.guacamole.storage.Preferences
import com.global.location.domain.SetLocationDismissedUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class SetLocationDismissedUseCaseFactory : (DependencyScope, ParametersHolder) -> SetLocationDismissedUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): SetLocationDismissedUseCase = SetLocationDismissedUseCase(
        preferences = scope.get(null, Preferences::class, null) as Preferences,
    )
}
