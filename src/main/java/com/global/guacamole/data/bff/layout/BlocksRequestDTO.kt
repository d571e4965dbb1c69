package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** Body of the BFF blocks request: the blocks wanted, and the user's location when known ("lat,lon"). */
data class BlocksRequestDTO(
    @SerializedName("placeholders") val placeholders: List<PlaceholderDTO>,
    @SerializedName("location") val location: String? = null,
)

data class PlaceholderDTO(@SerializedName("identifier") val identifier: String)
