/*
 * Holds visibility and enabled flags for the expanded playbar's bottom action buttons, plus the
 * current playback speed.
 */
package com.global.expanded.impl.ui

data class BottomActionsState(
    val isSkipToNextVisible: Boolean,
    val isSkipToNextEnabled: Boolean,
    val isChromeCastVisible: Boolean,
    val isChromeCastEnabled: Boolean,
    val isHDAudioVisible: Boolean,
    val isHDAudioEnabled: Boolean,
    val isPlaybackSpeedVisible: Boolean,
    val playbackSpeed: Float,
    val isSleepTimerActive: Boolean = false,
    val isShareVisible: Boolean = false,
    val isSleepTimerVisible: Boolean = false,
) {
    companion object {
        /**
         * Placeholder with every action hidden and disabled at 1.0 speed; the last three flags
         * keep their false defaults.
         */
        val EMPTY = BottomActionsState(
            isSkipToNextVisible = false,
            isSkipToNextEnabled = false,
            isChromeCastVisible = false,
            isChromeCastEnabled = false,
            isHDAudioVisible = false,
            isHDAudioEnabled = false,
            isPlaybackSpeedVisible = false,
            playbackSpeed = 1.0f,
        )
    }
}
