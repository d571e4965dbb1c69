package com.global.playback.api.domain

/**
 * What a play button shows for one item. Ordinal order is relied on by the icon content.
 */
enum class PlayState {
    IDLE,
    LOADING,
    PLAYING,
}
