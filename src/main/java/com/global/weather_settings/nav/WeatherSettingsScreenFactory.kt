/*
 * Maps weather settings links to their screen keys, which WeatherSettingsEntries ties to
 * composables.
 */
package com.global.weather_settings.nav

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.ScreenFactory
import com.global.weather_settings.domain.WeatherSettingsLink
import com.global.weather_settings.search.ui.nav.SearchLocationScreenKey
import com.global.weather_settings.settings.ui.nav.WeatherSettingsScreenKey

class WeatherSettingsScreenFactory : ScreenFactory {
    /**
     * Root has no screen here and yields null, as does any link from elsewhere.
     */
    override fun screenFor(link: Link): Screen? = when (link) {
        WeatherSettingsLink.Settings -> WeatherSettingsScreenKey
        WeatherSettingsLink.LocationSearch -> SearchLocationScreenKey
        else -> null
    }
}
