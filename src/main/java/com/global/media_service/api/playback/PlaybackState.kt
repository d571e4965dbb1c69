/*
 * Lists the playback states: playing, paused, stopped, buffering and idle.
 */
package com.global.media_service.api.playback

enum class PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
    BUFFERING,
    IDLE
}
