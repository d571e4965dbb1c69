/*
 * Typed shape of one episode entry that Gson parses from sync data; every field defaults to an
 * empty string, so a missing JSON key yields an empty string rather than null.
 */
package com.global.podcasts.sync

import com.google.gson.annotations.SerializedName

data class PodcastEpisodeSyncItemDTO(
    @SerializedName("id") val id: String = "",
    @SerializedName("show_id") val showId: String = "",
    @SerializedName("author") val author: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("pub_date") val pubDate: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("extended_pub_date") val extendedPubDate: String = ""
)
