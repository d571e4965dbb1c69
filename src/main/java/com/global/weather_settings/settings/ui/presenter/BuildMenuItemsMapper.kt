/*
 * Maps a Unit signal into a reducer that replaces the state's data with a freshly built list of
 * menu items.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.storage.Preferences
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import io.reactivex.rxjava3.functions.Function

class BuildMenuItemsMapper(
    private val temperatureUnitUseCase: GetTemperatureUnitUseCase,
    private val preferences: Preferences
) : Function<Unit, (WeatherSettingsState) -> WeatherSettingsState> {
    /**
     * The items are rebuilt on each call, so they read the temperature unit and preferences when
     * the signal arrives, not when the mapper was made.
     */
    override fun apply(t: Unit): (WeatherSettingsState) -> WeatherSettingsState {
        return WeatherSettingsReducers.data(
            WeatherSettingsPresenter.buildMenuItems(temperatureUnitUseCase, preferences)
        )
    }
}
