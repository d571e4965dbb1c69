/*
 * Forwards a status to the wrapped collector only when its stream identifier is a video, and drops
 * all other statuses without emitting anything.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.isVideo
import kotlinx.coroutines.flow.FlowCollector

class VideoStreamStatusCollector(
    private val downstream: FlowCollector<StreamStatus>
) : FlowCollector<StreamStatus> {

    override suspend fun emit(value: StreamStatus) {
        if (value.streamIdentifier.isVideo) {
            downstream.emit(value)
        }
    }
}
