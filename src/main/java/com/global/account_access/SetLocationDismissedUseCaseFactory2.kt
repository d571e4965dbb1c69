package com.global.account_access

import com.global.guacamole.storage.Preferences
import com.global.location.domain.SetLocationDismissedUseCase
import unnamed.DependencyScope
import unnamed.ParametersHolder

/**
 * Produces the same type with the same single dependency as SetLocationDismissedUseCaseFactory.
 */
class SetLocationDismissedUseCaseFactory2 : (DependencyScope, ParametersHolder) -> SetLocationDismissedUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): SetLocationDismissedUseCase = SetLocationDismissedUseCase(
        preferences = scope.get(null, Preferences::class, null) as Preferences,
    )
}
