package com.global.guacamole.data.nowplaying

/** What a station is playing now: its show, its current track, and the tracks around it. */
data class NowPlayingData(
    val stationId: Int,
    val show: Show?,
    val currentTrack: Track?,
    val upNextPrevious: UpNextPrevious?,
)
