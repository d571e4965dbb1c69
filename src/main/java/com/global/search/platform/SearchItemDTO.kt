/*
 * One search result parsed from JSON, with snake_case keys such as image_url and
 * additional_information mapped onto fields. Every parameter has a default, so Kotlin emits a
 * no-arg constructor and absent keys keep these defaults.
 */
package com.global.search.platform

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.services.BadgeDTO
import com.google.gson.annotations.SerializedName

data class SearchItemDTO(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("additional_information") val info: SearchItemInfoDTO = SearchItemInfoDTO(),
    @SerializedName("image_url") val image: String = "",
    @SerializedName("link") val link: Link = Link(),
    @SerializedName("badges") val badges: List<BadgeDTO> = emptyList()
)
