package com.global.guacamole.data.nowplaying

/** The two tracks coming up and the two played before the current one, nearest first. */
data class UpNextPrevious(
    val upNext: Pair<Track, Track>,
    val previous: Pair<Track, Track>,
)
