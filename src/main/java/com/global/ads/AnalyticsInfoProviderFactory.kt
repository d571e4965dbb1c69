/*
 * Creates an AnalyticsInfoProvider from the Android Context held in the Koin scope. No qualifier
 * is used and the call parameters are ignored.
 */
package com.global.ads

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsInfoProviderFactory : (Scope, ParametersHolder) -> AnalyticsInfoProvider  {
    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): AnalyticsInfoProvider {
        return AnalyticsInfoProvider(
            dependencyScope.get(Context::class, null, null) as Context
        )
    }
}
