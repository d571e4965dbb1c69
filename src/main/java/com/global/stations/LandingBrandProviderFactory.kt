/*
 * Builds a LandingBrandProviderImpl for Koin by resolving its brand provider, last-played
 * preferences and stations model from the scope, in constructor order; any passed parameters are
 * ignored.
 */
package com.global.stations

import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.storage.LastPlayedPreferences


import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class LandingBrandProviderFactory : Function2<DependencyScope, ParametersHolder, LandingBrandProviderImpl> {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): LandingBrandProviderImpl {

        return LandingBrandProviderImpl(
            scope.get(BrandProvider::class),
            scope.get(LastPlayedPreferences::class),
            scope.get(StationsModel::class),
        )
    }

}
