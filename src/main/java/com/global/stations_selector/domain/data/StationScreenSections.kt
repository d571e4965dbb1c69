package com.global.stations_selector.domain.data

import com.global.guacamole.brand.BrandUniversalId

/**
 * The rows of the stations selector list.
 */
sealed class StationScreenSections {
    data class Header(val type: HeadersSections) : StationScreenSections()

    data object ResetToDefaultStations : StationScreenSections()

    /**
     * [position] is the station's place in the full brand list, which is the default order.
     */
    data class Station(
        val position: Int,
        val brandUniversalId: BrandUniversalId,
        val name: String,
        val logo: String?,
        val isInMyStations: Boolean,
        val metadata: StationMetadata? = null,
    ) : StationScreenSections()
}
