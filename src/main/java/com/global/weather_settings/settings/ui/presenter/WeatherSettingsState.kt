/*
 * State of the weather settings screen; Data, its only case, holds the menu items the list draws.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.MviState
import com.global.weather_settings.settings.domain.WeatherSettingsMenuItem

sealed class WeatherSettingsState : MviState {
    data class Data(val menuItems: List<WeatherSettingsMenuItem>) : WeatherSettingsState()
}
