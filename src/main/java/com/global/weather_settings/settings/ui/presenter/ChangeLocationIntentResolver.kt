/*
 * Wraps an intent-to-action function so that it runs only for ChangeLocation intents.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

class ChangeLocationIntentResolver(
    private val action: (MviIntent) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        // Any other intent type throws an Exception naming both classes, and the action function
        // is not called.
        if (intent !is WeatherSettingsIntent.ChangeLocation) {
            throw Exception(
                "Intent type ${intent::class} is trying to be resolved with ${WeatherSettingsIntent.ChangeLocation::class} intent resolver"
            )
        }

        return action(intent)
    }
}
