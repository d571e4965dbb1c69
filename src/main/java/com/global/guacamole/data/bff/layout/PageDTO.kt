package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** A BFF layout page: its title and settings and its blocks in page order. */
data class PageDTO(
    @SerializedName("title") val title: String = "",
    @SerializedName("content_date") val contentDate: Long = 0L,
    @SerializedName("is_best_of_forced") val isBestOfForced: Boolean = false,
    @SerializedName("show_current_date") val showCurrentDate: Boolean = false,
    @SerializedName("refresh_period") val refreshPeriod: Long? = null,
    @SerializedName("screen_identifier") val screenIdentifier: String? = null,
    @SerializedName("blocks") val blocks: List<BaseBlockDTO> = emptyList(),
)
