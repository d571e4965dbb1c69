/*
 * Exposes a StreamStatus flow as a flow of its states; each collect runs upstream through a
 * StreamStateCollector that forwards every value's state.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StreamStateFlow(
    private val upstream: Flow<StreamStatus>,
) : Flow<StreamStatus.State> {

    override suspend fun collect(
        collector: FlowCollector<StreamStatus.State>,
    ) {
        upstream.collect(StreamStateCollector(collector))
    }
}
