package com.global.playback.api

/**
 * How a live stream moves into live-restart mode.
 */
sealed class LiveRestartSwitcherAction {
    /** Pause the live stream so it can be picked up again from where it stopped. */
    object Pause : LiveRestartSwitcherAction()

    /** Go back to the start of the show on air. */
    object Rewind : LiveRestartSwitcherAction()

    /** Restart the show on air. */
    object Restart : LiveRestartSwitcherAction()
}
