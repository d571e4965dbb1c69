package com.global.guacamole.data.menu

import com.google.gson.annotations.SerializedName

/**
 * A BFF-driven feature of the global config: the address of its page, the address of its page
 * for one brand ({brand_id} in it is replaced), its title, its analytics screen name and its icon.
 */
data class BFFFeatureDTO(
    @SerializedName("href") val href: String,
    @SerializedName("brand_href") val brandHref: String,
    @SerializedName("title") val title: String,
    @SerializedName("screen_name") val screenName: String,
    @SerializedName("icon_url") val iconUrl: String,
)
