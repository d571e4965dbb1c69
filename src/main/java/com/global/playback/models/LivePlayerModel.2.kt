package com.global.playback.models

import com.global.playback.api.Streamable
import com.global.playback.api.streams.PlayerTrack

/**
 * Maps each Streamable variant onto the matching PlayerTrack, adding title and subtitle.
 */
private fun Streamable.toPlayerTrack(title: String, subtitle: String): PlayerTrack =
    when (this) {
        is Streamable.Default -> PlayerTrack.Default(title, url, subtitle)
        is Streamable.Stack -> PlayerTrack.Stack(title, subtitle, items)
    }
