/*
 * Describes one podcast episode as the BFF sends it, decoded by Gson through the @SerializedName
 * keys, with the show it belongs to nested as [Show]. The episode and its show each carry their
 * own [Link]. Timing and size values arrive in mixed forms: pubDate, extendedPubDate, duration and
 * fileSize stay as text, while created, offsetMs and enclosureLength are numbers. Only
 * nextContentLink is nullable, so it alone stays null when its key is absent.
 */
package com.global.guacamole.data.bff.podcasts

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * A podcast episode as the BFF sends it, with the show it belongs to. Every parameter has a
 * default, so Gson leaves absent keys at these values.
 */
data class EpisodeDTO(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("author")
    val author: String = "",
    @SerializedName("enclosure_length")
    val enclosureLength: Long = 0,
    @SerializedName("enclosure_url")
    val enclosureUrl: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("pub_date")
    val pubDate: String = "",
    @SerializedName("created")
    val created: Long = 0,
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("show")
    val show: Show = Show(),
    @SerializedName("file_size")
    val fileSize: String = "",
    @SerializedName("extended_pub_date")
    val extendedPubDate: String = "",
    @SerializedName("link")
    val link: Link = Link(),
    @SerializedName("offset_ms")
    val offsetMs: Long = 0L,
    @SerializedName("universal_link")
    val universalLink: String = "",
    @SerializedName("is_explicit")
    val isExplicit: Boolean = false,
    @SerializedName("screen_identifier")
    val screenIdentifier: String = "",
    @SerializedName("next_content_link")
    val nextContentLink: String? = null
) {
    /**
     * The show an episode belongs to; hasAds is false when the key is missing.
     */
    data class Show(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("image_url")
        val imageUrl: String = "",
        @SerializedName("link")
        val link: Link = Link(),
        @SerializedName("has_ads")
        val hasAds: Boolean = false
    )
}
