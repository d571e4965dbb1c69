package com.global.guacamole.data.bff.podcasts

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/** Parts of a podcast as the BFF sends them. */
object PodcastItem {
    /** A category a podcast is listed under. Every parameter has a default, for Gson. */
    data class CategoriesItem(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("slug")
        val slug: String = "",
        @SerializedName("link")
        val link: Link = Link()
    )
}
