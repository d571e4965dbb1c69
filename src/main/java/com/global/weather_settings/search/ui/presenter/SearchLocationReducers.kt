/*
 * Builds reducers for the location search state; each one either keeps the current state or
 * replaces it outright, and never merges into it.
 */
package com.global.weather_settings.search.ui.presenter

import com.global.weather_settings.search.domain.SearchLocationListItem

object SearchLocationReducers {
    fun identity(): (SearchLocationState) -> SearchLocationState = { it }

    fun data(items: List<SearchLocationListItem>): (SearchLocationState) -> SearchLocationState =
        { SearchLocationState.Data(items) }
}
