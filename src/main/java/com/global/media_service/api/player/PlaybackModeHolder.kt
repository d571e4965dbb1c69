package com.global.media_service.api.player

import com.global.guacamole.playback.streams.PlaybackMode

import kotlinx.coroutines.flow.StateFlow

internal interface PlaybackModeHolder {
    /**
     * A StateFlow always holds a current value, so readers never wait for a first emission.
     */
    val mode: StateFlow<PlaybackMode>

    /**
     * Resolves the playback mode to use when the stream changes.
     */
    fun resolveOnStreamChange(isNewStream: Boolean, isHlsVideo: Boolean, isUserClick: Boolean): PlaybackMode

    fun setUserSelection(mode: PlaybackMode)
}
