/*
 * The actions the search presenter resolves from intents, one per intent, each handled by its own
 * processor.
 */
package com.global.weather_settings.search.ui.presenter

import com.global.guacamole.mvi3.MviAction

sealed class SearchLocationAction : MviAction {
    object ShowPrompt : SearchLocationAction()
    object CloseFragment : SearchLocationAction()
    data class SearchLocation(val query: String) : SearchLocationAction()
    data class ApplyNewLocation(val location: String) : SearchLocationAction()
}
