package com.global.core.tracks.views

/** How the tracklist animates a row: the hero (track playing now) or an upcoming row. */
enum class AnimationType {
    HERO,
    UPCOMING_ROW,
}
