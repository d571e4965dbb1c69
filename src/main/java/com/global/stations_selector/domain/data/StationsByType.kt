package com.global.stations_selector.domain.data

/**
 * The user's stations in their chosen order, and the other stations in brand list order.
 */
data class StationsByType(
    val myStations: List<StationScreenSections.Station>,
    val otherStations: List<StationScreenSections.Station>,
)
