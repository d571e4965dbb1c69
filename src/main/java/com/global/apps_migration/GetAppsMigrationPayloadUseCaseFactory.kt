/*
 * Builds the payload use case for Koin from the scope's FeatureFlagProvider, ignoring any passed
 * parameters.
 */
package com.global.apps_migration

import com.global.apps_migration.domain.GetAppsMigrationPayloadUseCase
import com.global.feature_toggle.api.FeatureFlagProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAppsMigrationPayloadUseCaseFactory : Function2<Scope, ParametersHolder, GetAppsMigrationPayloadUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetAppsMigrationPayloadUseCase {
        // The declared type lets scope.get infer which definition to look up.
        val featureFlagProvider: FeatureFlagProvider = scope.get(null, null)
        return GetAppsMigrationPayloadUseCase(featureFlagProvider)
    }
}
