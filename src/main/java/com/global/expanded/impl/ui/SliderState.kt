/*
 * Gathers what a seek slider displays: stream type, user and live positions, seek bar flags, start
 * and finish times, millisecond progress and duration, and preformatted time labels.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.StreamType

/**
 * pendingUserProgressPosition is the only nullable field, so code that reads it must handle null.
 */
data class SliderState(
    val streamType: StreamType,
    val userProgressPosition: Float,
    val liveProgressPosition: Float,
    val pendingUserProgressPosition: Float?,
    val isSeekBarVisible: Boolean,
    val isSeekBarEnabled: Boolean,
    val streamSwitchingInProgress: Boolean,
    val startTime: Long,
    val finishTime: Long,
    val progressMillis: Int,
    val durationMillis: Int,
    val currentTimeFormated: String,
    val durationTimeFormated: String
) {
    companion object {
        /**
         * Default state with no stream, all positions and times at zero, no pending position, a
         * visible but disabled seek bar, and both labels at 00:00:00.
         */
        val EMPTY = SliderState(
            StreamType.NONE,
            0f,
            0f,
            null,
            isSeekBarVisible = true,
            isSeekBarEnabled = false,
            streamSwitchingInProgress = false,
            0,
            0,
            0,
            0,
            "00:00:00",
            "00:00:00"
        )
    }
}
