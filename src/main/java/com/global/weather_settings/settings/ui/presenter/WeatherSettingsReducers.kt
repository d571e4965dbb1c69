/*
 * Builds the settings reducer, which drops the previous state and holds only the given menu items.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.weather_settings.settings.domain.WeatherSettingsMenuItem

object WeatherSettingsReducers {
    fun data(menuItems: List<WeatherSettingsMenuItem>): (WeatherSettingsState) -> WeatherSettingsState =
        { WeatherSettingsState.Data(menuItems) }
}
