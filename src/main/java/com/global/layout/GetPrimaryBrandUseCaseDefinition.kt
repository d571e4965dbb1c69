/*
 * Koin definition for GetPrimaryBrandUseCase. invoke resolves six collaborators from the scope:
 * last-played preferences, brand provider, now-playing data, stations, expression evaluation and
 * feature flags. It passes them by position to a new use case, so their order must follow the
 * constructor's parameters, and any missing definition makes get throw before construction.
 */
package com.global.layout

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import com.global.stations.StationsModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPrimaryBrandUseCaseDefinition : Function2<Scope, ParametersHolder, GetPrimaryBrandUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPrimaryBrandUseCase {
        return GetPrimaryBrandUseCase(
            scope.get<LastPlayedPreferences>(),
            scope.get<BrandProvider>(),
            scope.get<GetBrandNowPlayingDataUseCase>(),
            scope.get<StationsModel>(),
            scope.get<EvaluateExpressionsUseCase>(),
            scope.get<FeatureFlagProvider>()
        )
    }
}
