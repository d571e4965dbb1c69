/*
 * Events sent to the weather settings presenter. The fragment sends Initial on each start and
 * OnBackPressed on back. The settings list sends the location, unit and auto-location events.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.guacamole.mvi3.MviIntent

sealed class WeatherSettingsIntent : MviIntent {
    object Initial : WeatherSettingsIntent()
    object OnBackPressed : WeatherSettingsIntent()
    /** The top bar's back button. */
    object Exit : WeatherSettingsIntent()
    object ChangeLocation : WeatherSettingsIntent()
    data class ChangeTemperatureUnit(val temperatureUnit: TemperatureUnit) : WeatherSettingsIntent()
    data class OnAutoLocationSwitch(val enabled: Boolean) : WeatherSettingsIntent()
}
