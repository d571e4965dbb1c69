package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The details of one local station of a brand: its Herald id, the station and its features. */
data class LocalizationDetailsDTO(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("station") val station: StationDTO = StationDTO(),
    @SerializedName("features") val features: FeatureListDTO = FeatureListDTO(),
)
