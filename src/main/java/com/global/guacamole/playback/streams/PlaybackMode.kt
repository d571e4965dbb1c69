/*
 * Names the audio and video playback modes and gives each one a lowercase analytics label.
 */
package com.global.guacamole.playback.streams

enum class PlaybackMode {
    AUDIO,
    VIDEO,
    ;
}

fun PlaybackMode.toAnalyticsString() =
    when (this) {
        PlaybackMode.AUDIO -> "audio"
        PlaybackMode.VIDEO -> "video"
    }
