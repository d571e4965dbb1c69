/*
 * Turns an auto-location switch action into an Observable for the weather settings presenter.
 * Turning the switch on goes through a permission path. An already granted permission emits true
 * at once; otherwise the explainer is shown and its result is used. Those values then pass a
 * filter and are flat-mapped with the ensure-permission and set-source use cases. Turning the
 * switch off updates the location source directly and emits Unit afterwards. Both paths map each
 * emitted value with the temperature unit use case and preferences.
 */
package com.global.weather_settings.settings.ui.presenter;

import com.global.guacamole.storage.Preferences;
import com.global.location.domain.CheckLocationPermissionGrantedUseCase;
import com.global.location.domain.EnsureLocationPermissionUseCase;
import com.global.location.domain.LocationActions;
import com.global.location.domain.SetLocationSourceUseCase;
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherSettingsActionHandler implements Function2 {
    public final CheckLocationPermissionGrantedUseCase checkPermissionUseCase;
    public final SetLocationSourceUseCase setLocationSourceUseCase;
    public final LocationActions locationActions;
    public final EnsureLocationPermissionUseCase ensurePermissionUseCase;
    public final GetTemperatureUnitUseCase getTemperatureUnitUseCase;
    public final Preferences preferences;

    public WeatherSettingsActionHandler(CheckLocationPermissionGrantedUseCase checkLocationPermissionGrantedUseCase,
            SetLocationSourceUseCase setLocationSourceUseCase, LocationActions locationActions,
            EnsureLocationPermissionUseCase ensureLocationPermissionUseCase,
            GetTemperatureUnitUseCase getTemperatureUnitUseCase, Preferences pref1) {
        this.checkPermissionUseCase = checkLocationPermissionGrantedUseCase;
        this.setLocationSourceUseCase = setLocationSourceUseCase;
        this.locationActions = locationActions;
        this.ensurePermissionUseCase = ensureLocationPermissionUseCase;
        this.getTemperatureUnitUseCase = getTemperatureUnitUseCase;
        this.preferences = pref1;
    }

    @Override
    public final Object invoke(Object this1, Object var2) {
        // Any other action or state type throws ClassCastException at these casts.
        WeatherSettingsAction.OnAutoLocationSwitch action = (WeatherSettingsAction.OnAutoLocationSwitch) this1;
        WeatherSettingsState state = (WeatherSettingsState) var2;

        Observable result;
        if (action.isEnabled()) {
            Observable permissionObservable;
            // A permission that is already granted skips the explainer entirely.
            if (this.checkPermissionUseCase.invoke()) {
                permissionObservable = Observable.just(Boolean.TRUE);
            } else {
                permissionObservable = this.locationActions.showExplainerBeforeAskingPermission().toObservable();
            }

            // Only values that pass the requestObservable$1 filter reach the flatMap. That flatMap
            // receives the ensure-permission and set-source use cases.
            result = permissionObservable.filter(WeatherSettingsPresenter$1$6$requestObservable$1.INSTANCE)
                    .flatMap(new WeatherSettingsPresenter$1$6$requestObservable$2(this.ensurePermissionUseCase,
                            this.setLocationSourceUseCase));
        } else {
            // isEnabled() is false in this branch, so the source is set with false. A single Unit
            // follows once that update finishes.
            result = this.setLocationSourceUseCase.invoke(action.isEnabled()).andThen(Observable.just(Unit.INSTANCE));
        }

        // The mapper applies to both branches, so subscribers get its output rather than the
        // values produced above.
        return result.map(new WeatherSettingsPresenter$1$6$1(this.getTemperatureUnitUseCase, this.preferences));
    }
}
