/*
 * Wraps an intent-to-action function so that it runs only for ChangeTemperatureUnit intents.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ChangeTemperatureUnitIntentResolver(
    private val action: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        // A mismatched intent throws an Exception naming both classes, so a wrong wiring fails
        // loudly.
        if (intent !is WeatherSettingsIntent.ChangeTemperatureUnit) {
            throw Exception(
                "Intent type ${intent::class} is trying to be resolved with ${WeatherSettingsIntent.ChangeTemperatureUnit::class} intent resolver"
            )
        }

        return action(intent)
    }
}
