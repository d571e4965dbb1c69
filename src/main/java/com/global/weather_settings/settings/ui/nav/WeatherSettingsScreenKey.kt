/*
 * Serializable navigation key for the weather settings screen, marked single-instance and hiding
 * both the bottom bar and the play bar.
 */
package com.global.weather_settings.settings.ui.nav

import com.global.navigation.api.screens.Screen
import kotlinx.serialization.Serializable

@Serializable
data object WeatherSettingsScreenKey : Screen {
    override val singleInstance: Boolean
        get() = true

    override val isBottomBarVisible: Boolean
        get() = false

    override val isPlaybarVisible: Boolean
        get() = false
}
