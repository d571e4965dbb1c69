package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.b
import unnamed.ReducerContext

internal suspend fun ExpandedPlaybarViewModel.handlePlaybackSpeed(speed: Float, intent: b) {
    val currentSpeed = intent.a().bottomActions.playbackSpeed
    // Choosing the current speed again does nothing: no analytics event, no player call and no
    // state change.
    if (currentSpeed == speed) return

    playbarAnalytics.logPlaybackSpeedChanged(playbackSpeedAnalyticsShowId, speed.toString())
    withContext(Dispatchers.Main) { mediaStreamInteractor.setPlaybackSpeed(speed) }
    // The state is updated only after the player call returns, so the shown speed follows the
    // applied one.
    intent.c { withPlaybackSpeed(speed, this) }
}

private fun withPlaybackSpeed(speed: Float, context: ReducerContext): ExpandedPlaybarState {
    // This cast throws if the reducer state is not an ExpandedPlaybarState.
    val state = context.state as ExpandedPlaybarState
    return state.copy(
        bottomActions = state.bottomActions.copy(playbackSpeed = speed)
    )
}
