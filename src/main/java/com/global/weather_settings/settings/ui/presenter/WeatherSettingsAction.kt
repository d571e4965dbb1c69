/*
 * Actions of the weather settings presenter. Only the temperature unit change and the
 * auto-location switch carry data; the other actions are objects with no fields.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.guacamole.mvi3.MviAction

sealed class WeatherSettingsAction : MviAction {
    object ShowSettingsItems : WeatherSettingsAction()
    object CloseActivity : WeatherSettingsAction()
    object OpenSearchLocationScreen : WeatherSettingsAction()
    data class ChangeTemperatureUnit(val temperatureUnit: TemperatureUnit) : WeatherSettingsAction()
    data class OnAutoLocationSwitch(val enabled: Boolean) : WeatherSettingsAction()
}
