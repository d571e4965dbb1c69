package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** An image a block or item shows. */
data class Images(
    @SerializedName("url") val url: String = "",
)
