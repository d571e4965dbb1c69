/*
 * Holds a podcast and its episodes as read from JSON by Gson, with each property bound to its
 * snake_case key through SerializedName. Episodes nest inside the podcast as EpisodesItem.
 * Categories reuse PodcastItem.CategoriesItem rather than a type of their own. Nested Link and
 * ShareDTO values are built from their no-arg constructors when absent. Missing keys fall back to
 * empty strings, false, zero or empty lists, so a sparse response never leaves a property null by
 * default.
 */
package com.global.guacamole.data.bff.podcasts

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.share_url.ShareDTO
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin gives Podcast a no-arg constructor too, and a
 * missing "episodes" key yields an empty list. isSubscribedToBundleExpression is a String
 * defaulting to the text "false", so callers must compare it as text rather than as a Boolean.
 * totalFileSize also stays a raw string, while episode-level created and enclosureLength are Long
 * values defaulting to 0.
 */
data class Podcast(
    @SerializedName("copyright")
    val copyright: String = "",
    @SerializedName("author")
    val author: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("link")
    val link: Link = Link(),
    @SerializedName("description")
    val description: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("categories")
    val categories: List<PodcastItem.CategoriesItem> = emptyList<PodcastItem.CategoriesItem>(),
    @SerializedName("title")
    val title: String = "",
    @SerializedName("episodes")
    val episodes: List<EpisodesItem> = emptyList<EpisodesItem>(),
    @SerializedName("total_file_size")
    val totalFileSize: String = "",
    @SerializedName("has_ads")
    val hasAds: Boolean = false,
    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("screen_identifier")
    val screenIdentifier: String = "",
    @SerializedName("is_subscribed_to_bundle_expression")
    val isSubscribedToBundleExpression: String = "false"
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use,
     * and keys missing from the JSON keep these defaults.
     */
    data class EpisodesItem(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("show_id")
        val showId: String = "",
        @SerializedName("author")
        val author: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("pub_date")
        val pubDate: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("created")
        val created: Long = 0,
        @SerializedName("enclosure_length")
        val enclosureLength: Long = 0,
        @SerializedName("enclosure_url")
        val enclosureUrl: String = "",
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("image_url")
        val imageUrl: String = "",
        @SerializedName("link")
        val link: Link = Link(),
        @SerializedName("extended_pub_date")
        val extendedPubDate: String = "",
        @SerializedName("file_size")
        val fileSize: String = "",
        @SerializedName("universal_link")
        val universalLink: String = "",
        @SerializedName("share")
        val share: ShareDTO = ShareDTO(),
        @SerializedName("is_explicit")
        val isExplicit: Boolean = false,
        @SerializedName("is_subscribers_only")
        val isSubscribersOnly: Boolean = false,
        @SerializedName("is_video")
        val hasVideo: Boolean = false
    )
}
