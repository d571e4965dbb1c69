package com.global.videos.domain

/**
 * A video in a carousel of related videos: its id, title, image and the link that opens it.
 */
data class Video(
    val id: String,
    val title: String,
    val imageUrl: String,
    val href: String,
)
