package com.global.playlists.models

import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.playback.streams.PlaylistModel
import com.global.guacamole.playback.streams.PlaylistStreamModel

/** A playlist ready to be played: what its stream model is built from. */
data class PlaylistEpisode(
    val id: String,
    val title: String,
    val href: String,
    val imageUrl: String? = null
) {
    fun toStreamModel(): PlaylistStreamModel =
        PlaylistStreamModel(PlaylistModel(id = id, title = title, link = href, imageUrl = imageUrl))
}

/** [href] is the link the playlist was fetched by; it identifies the playlist and its stream. */
fun PlaylistService.toEpisode(href: String): PlaylistEpisode =
    PlaylistEpisode(id = href, title = station.name.orEmpty(), href = href)
