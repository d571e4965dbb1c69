package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The station's My Radio feature. */
data class MyRadioFeatureDTO(
    @SerializedName("enabled") val isEnabled: Boolean = false,
    @SerializedName("name") val name: String? = null,
    /** The base URL of the station's My Radio service. */
    @SerializedName("api_url") val apiUrl: String = "",
)
