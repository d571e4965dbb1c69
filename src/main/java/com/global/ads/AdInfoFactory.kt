/*
 * Builds an AdInfo for Koin from the IAnalyticsInfoProvider found in the given scope and ignores
 * the call parameters.
 */
package com.global.ads

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdInfoFactory : (Scope, ParametersHolder) -> AdInfo {

    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): AdInfo {
        return AdInfo(dependencyScope.get(IAnalyticsInfoProvider::class, null, null) as IAnalyticsInfoProvider)
    }
}
