/*
 * For each incoming consent, ensures the location permission and then sets the location source
 * from the resulting status.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.SetLocationSourceUseCase
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LocationRequestMapper(
    private val ensureLocationPermissionUseCase: EnsureLocationPermissionUseCase,
    private val setLocationSourceUseCase: SetLocationSourceUseCase,
) : Function<Boolean, ObservableSource<Unit>> {
    override fun apply(t: Boolean): ObservableSource<Unit> {
        // The Boolean is ignored. In the presenter only true values reach this mapper, through
        // GrantedFilter, and the permission use case is called with false.
        return ensureLocationPermissionUseCase(false)
            .flatMap(ApplyLocationSource(setLocationSourceUseCase))
    }
}
