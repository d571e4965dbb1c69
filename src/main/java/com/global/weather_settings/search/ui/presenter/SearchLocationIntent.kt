/*
 * Inputs to the search presenter. Initial is its configured first intent, and location carries the
 * clicked place's name.
 */
package com.global.weather_settings.search.ui.presenter

import com.global.guacamole.mvi3.MviIntent

sealed class SearchLocationIntent : MviIntent {
    object Initial : SearchLocationIntent()
    object OnBackPressed : SearchLocationIntent()
    data class OnQueryChanged(val query: String) : SearchLocationIntent()
    data class OnLocationClicked(val location: String) : SearchLocationIntent()
}
