/*
 * Changes the playback speed. It skips if the speed is unchanged, logs analytics, sets the speed
 * on the stream on the main thread, then stores it in state.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun ExpandedPlaybarViewModel.handlePlaybackSpeed(speed: Float, intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    val currentSpeed = intent.state.bottomActions.playbackSpeed
    // Choosing the current speed again returns here, so no analytics event is logged.
    if (currentSpeed == speed) return

    analytics.logPlaybackSpeedChanged(getPlaybackSpeedAnalyticsShowId(), speed.toString())
    withContext(Dispatchers.Main) { stream.setPlaybackSpeed(speed) }
    intent.reduce { withPlaybackSpeed(speed, this) }
}

/**
 * Only bottomActions is copied; all other state is kept.
 */
private fun withPlaybackSpeed(speed: Float, context: IntentContext<ExpandedPlaybarState>): ExpandedPlaybarState {
    val state = context.state
    return state.copy(
        bottomActions = state.bottomActions.copy(playbackSpeed = speed)
    )
}
