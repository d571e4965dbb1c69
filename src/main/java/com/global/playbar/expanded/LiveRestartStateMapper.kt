/*
 * Maps each StreamStatus to a state reducer that ExpandedPlaybarReducers builds from the stream
 * type of the fixed streamInfo.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.playback.api.streams.StreamInfo

import io.reactivex.rxjava3.functions.Function

class LiveRestartStateMapper(val streamInfo: StreamInfo) :
    Function<StreamStatus, (ExpandedPlaybarState) -> ExpandedPlaybarState> {

    /**
     * The reducer depends only on streamInfo's stream type, which is read again on each call, so
     * statuses of any state give the same reducer.
     */
    override fun apply(t: StreamStatus): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        val streamType: StreamType = streamInfo.streamIdentifier.streamType
        return ExpandedPlaybarReducers.updateLiveRestartState(streamType)
    }

}
