package com.global.playback.api

import com.global.guacamole.playback.PlaybackItem

/**
 * Where a live station is played from: one url, or a stack of stream variants.
 */
sealed class Streamable {
    data class Default(val url: String) : Streamable()

    data class Stack(val items: List<PlaybackItem>) : Streamable()
}
