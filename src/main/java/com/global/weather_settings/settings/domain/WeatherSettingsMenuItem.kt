/*
 * Lists the kinds of rows the weather settings menu can show, each carrying only the value its row
 * displays.
 */
package com.global.weather_settings.settings.domain

import androidx.annotation.StringRes
import com.global.guacamole.data.temperatureunit.TemperatureUnit

sealed class WeatherSettingsMenuItem {
    data class AutoLocation(val isEnabled: Boolean) : WeatherSettingsMenuItem()
    data class SearchLocation(val weatherBlockLocation: String) : WeatherSettingsMenuItem()
    data class TemperatureUnitSelector(val currentTemperatureUnit: TemperatureUnit) : WeatherSettingsMenuItem()
    /**
     * Holds a string resource id, not resolved text.
     */
    data class SectionTitle(@StringRes val stringRes: Int) : WeatherSettingsMenuItem()
}
