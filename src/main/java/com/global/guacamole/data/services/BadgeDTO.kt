package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** A badge the BFF puts on an item: its label, an optional icon name and a visibility expression. */
data class BadgeDTO(
    @SerializedName("label") val label: String = "",
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("visibility") val visibility: String = "",
)
