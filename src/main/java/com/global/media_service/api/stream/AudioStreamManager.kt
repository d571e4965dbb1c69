package com.global.media_service.api.stream

import com.global.guacamole.playback.streams.StreamStatus

/**
 * Passes the session's stream status to the listeners that act on it while the session is
 * connected.
 */
interface AudioStreamManager {
    fun start()
    fun stop()
    fun onStreamStatusChanged(status: StreamStatus)
}
