/*
 * Wraps an intent-to-action function so that it accepts only OnBackPressed intents.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class OnBackPressedIntentResolver(
    private val action: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        // Other intents throw an Exception that names the received class and the expected class.
        if (intent !is WeatherSettingsIntent.OnBackPressed) {
            throw Exception(
                "Intent type ${intent::class} is trying to be resolved with ${WeatherSettingsIntent.OnBackPressed::class} intent resolver"
            )
        }

        return action(intent)
    }
}
