package com.global.videos.domain

import com.global.guacamole.data.bff.navigation.ShareLink

/**
 * A video: its id, title, image and the link that opens it; a video looked up by its href also has
 * the stream [url], the [publishDate] text, a [subtitle] and the [shareLink] of its page.
 */
data class Video(
    val id: String,
    val title: String,
    val imageUrl: String,
    val href: String,
    val url: String = "",
    val subtitle: String = "",
    val publishDate: String = "",
    val shareLink: ShareLink? = null,
) {
    val image: String get() = imageUrl
}
