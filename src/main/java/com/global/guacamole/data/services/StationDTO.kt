package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A station as the services and stations configs describe it. */
data class StationDTO(
    @SerializedName("universal_id") val universalId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("tag_line") val tagLine: String = "",
    @SerializedName("brand_image") val brandImage: String = "",
    @SerializedName("selector_logo") val selectorLogo: String = "",
    @SerializedName("background_image") val backgroundImage: String = "",
) : Serializable
