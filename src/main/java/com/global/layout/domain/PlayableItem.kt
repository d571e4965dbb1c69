package com.global.layout.domain

import com.global.playback.api.domain.PlayState

/** Something a block shows with a play button, and whether it is playing now. */
data class PlayableItem<T>(
    val content: T,
    val playState: PlayState,
)
