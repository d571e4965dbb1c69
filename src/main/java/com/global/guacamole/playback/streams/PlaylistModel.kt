package com.global.guacamole.playback.streams

import kotlinx.serialization.Serializable

/**
 * A playlist as played: link is the playlist's BFF href, which identifies it.
 */
@Serializable
data class PlaylistModel(
    val id: String,
    val title: String,
    val link: String,
    val brandId: Int = 0,
    val imageUrl: String? = null,
    val shareUrl: String = "",
) : java.io.Serializable
