/*
 * Handles a play button click in the expanded playbar. It logs a play or stop analytics event
 * based on the current button, then passes the button state and stream identifier to
 * handlePlaybackClickUseCase. Any sign-in gate request from the use case becomes a ShowSignInGate
 * side effect. The use case result is turned into an observable and collected, so the call
 * suspends until it completes.
 */
package com.global.expanded.impl.ui

import com.global.core.SignInGateOrigin
import com.global.guacamole.playback.streams.StreamType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles play button clicks in the expanded playbar.
 * Clicks are ignored while the stream type is NONE or the play button is loading.
 */
internal suspend fun ExpandedPlaybarViewModel.handlePlayButtonClick(intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    if (playbarData.streamIdentifier.streamType == StreamType.NONE) {
        return
    }

    val playButton = intent.state.controls.playButton
    // Loading and any other button states fall into else and log no event.
    when (playButton) {
        is PlayButton.Play -> analytics.logPlayEvent(ExpandedPlaybarViewModel.getAnalyticsName(playbarData), ExpandedPlaybarViewModel.getAnalyticsExtras(playbarData))
        is PlayButton.Pause,
        is PlayButton.Stop -> analytics.logStopEvent(ExpandedPlaybarViewModel.getAnalyticsName(playbarData), ExpandedPlaybarViewModel.getAnalyticsExtras(playbarData))
        else -> Unit
    }

    val currentState = intent.state
    // Loading logs nothing above, so a click while loading has no effect at all.
    if (currentState.controls.playButton is PlayButton.Loading) {
        return
    }

    // The use case result is collected, so this call does not return until it completes.
    handlePlaybackClickUseCase(
        buttonState = currentState.controls.playButton.streamStatusButtonState,
        media3State = currentState.controls.playButton.streamStatusButtonState,
        streamIdentifier = playbarData.streamIdentifier
    ) { runnable, origin ->
        sendSideEffect { createSignInGateEffect(runnable, origin) }
    }
        .toObservable<Unit>()
        .asFlow()
        .collect()
}

private fun createSignInGateEffect(runnable: Runnable, origin: SignInGateOrigin) =
    ExpandedPlaybarSideEffect.ShowSignInGate(runnable, origin)
