/*
 * Wraps an intent-to-action function so that it accepts only the Initial intent.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class InitialIntentResolver(
    private val action: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        // Any other intent throws an Exception that names both the received and the expected
        // class.
        if (intent !is WeatherSettingsIntent.Initial) {
            throw Exception(
                "Intent type ${intent::class} is trying to be resolved with ${WeatherSettingsIntent.Initial::class} intent resolver"
            )
        }

        return action(intent)
    }
}
