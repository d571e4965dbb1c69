package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** A named colour set ("#rrggbb") that items of a stack block pick by their style group. */
data class StyleGroupDTO(
    @SerializedName("group") val group: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
)
