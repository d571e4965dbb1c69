/*
 * Builds LocationPermissionViewModel from five dependencies resolved by class in the Koin scope,
 * ignoring call-site parameters. The module registers it as a view model definition.
 */
package com.global.account_access

import com.global.account_access.ui.location.LocationPermissionViewModel
import com.global.analytics.api.AnalyticsLogger
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.SetLocationDismissedUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.domain.StationLocalizationUseCase
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class LocationPermissionViewModelFactory : (DependencyScope, ParametersHolder) -> LocationPermissionViewModel {
    /**
     * The ensure-permission, dismissal and station localization use cases come from factory
     * definitions in this module, so each view model gets its own. The station localization use
     * case still shares the single StationLocationRepository.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): LocationPermissionViewModel = LocationPermissionViewModel(
        ensureLocationPermissionUseCase = scope.get(null, EnsureLocationPermissionUseCase::class, null) as EnsureLocationPermissionUseCase,
        setLocationDismissedUseCase = scope.get(null, SetLocationDismissedUseCase::class, null) as SetLocationDismissedUseCase,
        stationLocalizationUseCase = scope.get(null, StationLocalizationUseCase::class, null) as StationLocalizationUseCase,
        setLocationSourceUseCase = scope.get(null, SetLocationSourceUseCase::class, null) as SetLocationSourceUseCase,
        analyticsLogger = scope.get(null, AnalyticsLogger::class, null) as AnalyticsLogger,
    )
}
