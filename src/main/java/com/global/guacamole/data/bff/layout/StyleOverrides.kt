package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** Colours ("#rrggbb") a block sets instead of the theme's. */
data class StyleOverrides(
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
)
