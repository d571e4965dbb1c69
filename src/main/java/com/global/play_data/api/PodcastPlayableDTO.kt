package com.global.play_data.api

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.services.PlaybackDTO
import com.global.guacamole.data.share_url.ShareDTO
import com.google.gson.annotations.SerializedName

data class PodcastPlayableDTO(
    @Deprecated("") val href: String,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("author") val author: String,
    @SerializedName("enclosure_length") val enclosureLength: Long,
    @SerializedName("enclosure_url") val enclosureUrl: String,
    @SerializedName("is_playback_supported_expression") val isPlaybackSupportedExpression: String,
    @SerializedName("playback") val playback: List<PlaybackDTO>,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("pub_date") val publishDate: String,
    @SerializedName("created") val created: Long,
    @SerializedName("duration") val duration: String,
    @SerializedName("show") val show: PodcastPlayableShowDTO,
    @SerializedName("file_size") val fileSize: String,
    @SerializedName("extended_pub_date") val extendedPubDate: String,
    @SerializedName("link") val link: Link,
    @SerializedName("offset_ms") val offsetMs: Long,
    @SerializedName("universal_link") val universalLink: String,
    @SerializedName("share") val share: ShareDTO,
    @SerializedName("is_explicit") val isExplicit: Boolean,
    @SerializedName("screen_identifier") val screenIdentifier: String,
    @SerializedName("next_content_id") val nextContentId: String?,
    @SerializedName("is_subscribers_only") val isSubscribersOnly: Boolean = false
): PlayableDTO()
