/*
 * Registers the two weather settings screens with the navigation registry, so each screen key
 * resolves to the composable that draws it.
 */
package com.global.weather_settings.nav

import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry
import com.global.weather_settings.search.ui.nav.SearchLocationNavScreen
import com.global.weather_settings.search.ui.nav.SearchLocationScreenKey
import com.global.weather_settings.settings.ui.nav.WeatherSettingsNavScreen
import com.global.weather_settings.settings.ui.nav.WeatherSettingsScreenKey

class WeatherSettingsEntries : ScreenEntries {
    override fun ScreenRegistry.register() {
        // This is the key WeatherSettingsScreenFactory returns for the Settings link.
        entry<WeatherSettingsScreenKey> { WeatherSettingsNavScreen() }
        entry<SearchLocationScreenKey> { SearchLocationNavScreen() }
    }
}
