package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** A block's call-to-action button. */
data class ButtonDTO(
    @SerializedName("title") val title: String? = null,
)
