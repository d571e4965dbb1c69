/*
 * A navigation effect that opens the location search link and ignores the state-update argument.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.navigation.INavigator
import com.global.weather_settings.domain.WeatherSettingsLink

object OpenLocationSearchEffect : (INavigator, (WeatherSettingsState) -> WeatherSettingsState) -> Unit {
    override operator fun invoke(
        navigator: INavigator,
        update: (WeatherSettingsState) -> WeatherSettingsState
    ) {
        navigator.navigate(WeatherSettingsLink.LocationSearch)
    }
}
