package com.global.videos.platform

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * A video as the BFF sends it. Every parameter has a default, so Gson leaves absent keys at these
 * values.
 */
data class VideoDTO(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("video_url")
    val videoUrl: String = "",
    @SerializedName("publish_date")
    val publishDate: String = "",
    @SerializedName("link")
    val link: Link = Link(),
    @SerializedName("share_link")
    val shareLink: ShareLinkDTO? = null,
) {
    data class ShareLinkDTO(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("share_url")
        val shareUrl: String = "",
    )
}
