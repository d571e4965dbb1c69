package com.global.stations

import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.storage.LastPlayedPreferences

import kotlin.jvm.functions.Function2

import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class LandingBrandProviderFactory : Function2<DependencyScope, ParametersHolder, LandingBrandProviderImpl> {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): LandingBrandProviderImpl {

        // Each dependency comes from the scope; StationsModel resolves to the single instance
        // registered in stationsModule.
        return LandingBrandProviderImpl(
            scope.get(null, BrandProvider::class, null),
            scope.get(null, LastPlayedPreferences::class, null),
            scope.get(null, StationsModel::class, null),
        )
    }

}
