/*
 * A navigation effect that closes the current activity; the state-update argument is ignored.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.navigation.INavigator

object CloseActivityEffect : (INavigator, (WeatherSettingsState) -> WeatherSettingsState) -> Unit {
    override operator fun invoke(
        navigator: INavigator,
        update: (WeatherSettingsState) -> WeatherSettingsState
    ) {
        navigator.closeActivity()
    }
}
