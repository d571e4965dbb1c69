package com.global.weather_settings.search.domain

/** A row of the location search: a found place, or the prompt shown before any search. */
sealed class SearchLocationListItem {
    data class LocationItem(val location: String) : SearchLocationListItem()
    object RequestLocation : SearchLocationListItem()
}
