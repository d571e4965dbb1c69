/*
 * Gson reads a location's stations into one entry per brand, pairing the brand and station ids
 * with the station.
 */
package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The stations that serve a location, one per brand. */
data class StationsListByLocationDTO(
    @SerializedName("brands") val brands: List<BrandStationDTO> = emptyList(),
) {
    /**
     * Absent fields keep these defaults: 0 ids and an empty StationDTO.
     */
    data class BrandStationDTO(
        @SerializedName("brand_id") val brandId: Int = 0,
        @SerializedName("station_id") val stationId: Int = 0,
        @SerializedName("station") val station: StationDTO = StationDTO(),
    )
}
