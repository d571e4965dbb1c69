package com.global.guacamole.data.nowplaying

/** A track of the now-playing metadata. */
data class Track(
    val id: String,
    val artist: String,
    val title: String,
    val artworkUrl: String,
) {
    companion object {
        val EMPTY = Track("", "", "", "")
    }
}
