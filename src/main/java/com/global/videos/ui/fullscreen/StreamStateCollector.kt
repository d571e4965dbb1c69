/*
 * Adapts a collector of stream states so it accepts whole StreamStatus values, forwarding only
 * each value's state.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus
import kotlinx.coroutines.flow.FlowCollector

internal class StreamStateCollector(
    private val collector: FlowCollector<StreamStatus.State>,
) : FlowCollector<StreamStatus> {

    override suspend fun emit(value: StreamStatus) {
        collector.emit(value.state)
    }
}
