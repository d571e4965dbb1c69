/*
 * Creates the migration view model for Koin. Its payload use case, scheduler provider and
 * analytics come from the scope by parameter type, and passed parameters go unused.
 */
package com.global.apps_migration

import com.global.apps_migration.ui.AppsMigrationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppsMigrationViewModelFactory : Function2<Scope, ParametersHolder, AppsMigrationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = AppsMigrationViewModel(
        getAppsMigrationPayloadUseCase = scope.get(null, null),
        schedulerProvider = scope.get(null, null),
        analytics = scope.get(null, null),
    )
}
