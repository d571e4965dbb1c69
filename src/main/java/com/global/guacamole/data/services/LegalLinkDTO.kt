package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** One legal page: its title and address. */
data class LegalLinkDTO(
    @SerializedName("title") val title: String = "",
    @SerializedName("url") val url: String = "",
)
