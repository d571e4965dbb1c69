/*
 * Turns a permission status into an update of the location source, then emits a single Unit so
 * that callers can chain their next step on it.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.core.permissions.PermissionStatus
import com.global.location.domain.SetLocationSourceUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ApplyLocationSource(
    private val setLocationSourceUseCase: SetLocationSourceUseCase
) : Function<PermissionStatus, ObservableSource<Unit>> {
    override fun apply(status: PermissionStatus): ObservableSource<Unit> {
        // Only GRANTED counts as true; every other status sets the source with false.
        val granted = status == PermissionStatus.GRANTED
        return setLocationSourceUseCase(granted).andThen(Observable.just(Unit))
    }
}
