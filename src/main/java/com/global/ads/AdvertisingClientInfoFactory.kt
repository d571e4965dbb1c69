/*
 * Builds an AdvertisingClientInfo for Koin and resolves its ForceAdvertisingIdErrorHelper from the
 * scope by type alone, with no qualifier and no parameters. The ParametersHolder argument is never
 * read.
 */
package com.global.ads

import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdvertisingClientInfoFactory :  (Scope, ParametersHolder) -> AdvertisingClientInfo {
    override fun invoke(
        dependencyScope: Scope,
        parametersHolder: ParametersHolder
    ): AdvertisingClientInfo {
        return AdvertisingClientInfo(
            dependencyScope.get(ForceAdvertisingIdErrorHelper::class, null, null) as ForceAdvertisingIdErrorHelper
        )
    }
}
