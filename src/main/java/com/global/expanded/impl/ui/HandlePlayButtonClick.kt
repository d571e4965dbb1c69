package com.global.expanded.impl.ui

import com.global.core.SignInGateOrigin
import com.global.guacamole.playback.streams.StreamType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.b

/**
 * Handles play button clicks in the expanded playbar.
 * Clicks are ignored while the stream type is NONE or the play button is loading.
 */
internal suspend fun ExpandedPlaybarViewModel.handlePlayButtonClick(intent: b) {
    if (playbarData.streamIdentifier.streamType == StreamType.NONE) {
        return
    }

    // Play logs a play event, and Pause and Stop both log a stop event. Other buttons, including
    // Loading, log nothing.
    val playButton = intent.a().controls.playButton
    when (playButton) {
        is PlayButton.Play -> playbarAnalytics.logPlayEvent(analyticsName, analyticsExtras)
        is PlayButton.Pause,
        is PlayButton.Stop -> playbarAnalytics.logStopEvent(analyticsName, analyticsExtras)
        else -> Unit
    }

    val currentState = intent.a()
    if (currentState.controls.playButton is PlayButton.Loading) {
        return
    }

    // A sign-in gate request reaches the screen as a ShowSignInGate side effect. Collecting the
    // flow suspends this handler until the use case completes.
    handlePlaybackClickUseCase(
        streamStatusButtonState = currentState.controls.playButton.streamStatusButtonState,
        streamStatus = currentState.controls.playButton.streamStatusButtonState,
        streamIdentifiers = playbarData.streamIdentifier
    ) { runnable, origin ->
        sendSideEffect { createSignInGateEffect(runnable, origin) }
    }
        .toObservable()
        .asFlow()
        .collect()
}

private fun createSignInGateEffect(runnable: Runnable, origin: SignInGateOrigin) =
    ExpandedPlaybarSideEffect.ShowSignInGate(runnable, origin)
