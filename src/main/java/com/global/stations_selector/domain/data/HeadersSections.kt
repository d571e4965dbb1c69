package com.global.stations_selector.domain.data

/**
 * The headers of the stations selector list.
 */
enum class HeadersSections {
    ADD_REMOVE,
    OTHER_STATIONS,
}
