package com.global.guacamole.data.bff.layout

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/** The "see more" link a block may show beside its title. */
data class AdditionalLinkDTO(
    @SerializedName("link") val link: Link? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("link_title") val linkTitle: String? = null,
)
