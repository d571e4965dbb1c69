/*
 * Builds the analytics implementation for Koin from the scope's AnalyticsLogger, ignoring any
 * passed parameters.
 */
package com.global.apps_migration

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppsMigrationAnalyticsFactory : Function2<Scope, ParametersHolder, AppsMigrationAnalytics.Impl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AppsMigrationAnalytics.Impl {
        return AppsMigrationAnalytics.Impl(scope.get(null, null))
    }
}
