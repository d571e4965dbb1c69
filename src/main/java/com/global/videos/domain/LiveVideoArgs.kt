package com.global.videos.domain

import java.io.Serializable

/** A live video to play: its href, its title and the brand showing it. */
data class LiveVideoArgs(
    val videoHref: String,
    val videoTitle: String,
    val brandId: Int?,
) : Serializable
