/*
 * Creates an AdvertisingInfoProvider from the scope's Context and AdvertisingClientInfo. Both must
 * be resolvable in the same Koin graph when this factory is invoked.
 */
package com.global.ads

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdvertisingInfoProviderFactory :
    (Scope, ParametersHolder) -> AdvertisingInfoProvider {

    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): AdvertisingInfoProvider {
        return AdvertisingInfoProvider(
            dependencyScope.get(Context::class, null, null) as Context,
            dependencyScope.get(AdvertisingClientInfo::class, null, null) as AdvertisingClientInfo
        )
    }
}
