/*
 * Describes a podcast show as Gson reads it from JSON, binding each property to its snake_case key
 * through SerializedName.
 */
package com.global.play_data.api

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.podcasts.PodcastItem
import com.google.gson.annotations.SerializedName

/**
 * isSubscribedToBundleExpression is the only nullable property and defaults to null when no value
 * is given.
 */
data class PodcastPlayableShowDTO(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("author") val author: String,
    @SerializedName("categories") val categories: List<PodcastItem.CategoriesItem>,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("link") val link: Link,
    @SerializedName("has_ads") val hasAds: Boolean,
    @SerializedName("is_subscribed_to_bundle_expression") val isSubscribedToBundleExpression: String? = null,
)
