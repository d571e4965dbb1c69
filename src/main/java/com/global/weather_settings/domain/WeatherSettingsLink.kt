package com.global.weather_settings.domain

import com.global.guacamole.data.bff.navigation.Link

/** Destinations of the weather settings: the activity, its settings list and the location search. */
sealed class WeatherSettingsLink : Link() {
    object Root : WeatherSettingsLink()
    object Settings : WeatherSettingsLink()
    object LocationSearch : WeatherSettingsLink()
}
