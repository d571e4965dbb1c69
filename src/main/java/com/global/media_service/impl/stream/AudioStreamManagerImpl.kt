/*
 * Forwards start, stop and status changes to a fixed listener list. An exception thrown by one
 * listener ends the loop, so later listeners miss that call. With an empty list, every call does
 * nothing.
 */
package com.global.media_service.impl.stream

import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.stream.AudioStreamManager
import com.global.corecontracts.playback.AudioStreamListener

/**
 * Hands every call on to each listener, in list order.
 */
internal class AudioStreamManagerImpl(
    private val listeners: List<AudioStreamListener>,
) : AudioStreamManager {

    override fun start() = listeners.forEach { it.start() }

    override fun stop() = listeners.forEach { it.stop() }

    override fun onStreamStatusChanged(status: StreamStatus) =
        listeners.forEach { it.onStreamStatusChanged(status) }
}
