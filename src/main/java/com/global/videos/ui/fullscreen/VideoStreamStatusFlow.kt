/*
 * Each collect call collects the upstream flow again, passing it a VideoStreamStatusCollector, so
 * the caller's collector receives only video statuses.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoStreamStatusFlow(
    private val upstream: Flow<StreamStatus>
) : Flow<StreamStatus> {
    override suspend fun collect(collector: FlowCollector<StreamStatus>) {
        upstream.collect(collector = VideoStreamStatusCollector(collector))
    }
}
