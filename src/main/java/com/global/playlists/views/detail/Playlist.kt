package com.global.playlists.views.detail

/** What the playlist detail screen shows of the playlist itself. */
data class Playlist(
    val title: String,
    val description: String,
)
