/*
 * Describes the expanded playbar's transport controls: the play button state plus visibility or
 * enabled flags for seek and live actions.
 */
package com.global.expanded.impl.ui

data class ControlsState(
    val playButton: PlayButton,
    val isFastForwardVisible: Boolean,
    val isFastForwardEnabled: Boolean,
    val isRewindVisible: Boolean,
    val isGoToLiveVisible: Boolean,
    val isGoToLiveEnabled: Boolean,
    val isGoToStartVisible: Boolean,
) {
    companion object {
        /**
         * Shows the play button in its loading form and hides every other control.
         */
        val EMPTY = ControlsState(
            playButton = PlayButton.Loading(false),
            isFastForwardVisible = false,
            isFastForwardEnabled = false,
            isRewindVisible = false,
            isGoToLiveVisible = false,
            isGoToLiveEnabled = false,
            isGoToStartVisible = false,
        )
    }
}
