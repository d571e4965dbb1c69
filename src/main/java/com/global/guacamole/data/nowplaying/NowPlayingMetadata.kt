package com.global.guacamole.data.nowplaying

/** A station's now-playing state as the brand hub keeps it. */
data class NowPlayingMetadata(
    val stationId: Int,
    val currentShow: Show?,
    val nowPlaying: Track?,
    val previouslyPlayed: List<Track>?,
    val upNext: List<Track>?,
)
