package com.global.guacamole.playback.streams

/**
 * What started playback: the user, or autoplay moving on by itself.
 */
enum class PlaybackTrigger {
    USER_CLICK,
    AUTOPLAY,
}
