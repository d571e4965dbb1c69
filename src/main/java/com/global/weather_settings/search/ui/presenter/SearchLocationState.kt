/*
 * State of the location search screen; Data, its only case, carries the rows the search content
 * draws.
 */
package com.global.weather_settings.search.ui.presenter

import com.global.guacamole.mvi3.MviState
import com.global.weather_settings.search.domain.SearchLocationListItem

sealed class SearchLocationState : MviState {
    data class Data(val items: List<SearchLocationListItem>) : SearchLocationState()
}
