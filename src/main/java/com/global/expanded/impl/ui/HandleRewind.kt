package com.global.expanded.impl.ui

import com.global.playback.api.streams.StreamInfo
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles rewind button clicks.
 * For seekable content, seeks backward directly.
 * Otherwise, plays the live restart stream 10 seconds earlier, or shows an error if there is none.
 */
internal suspend fun ExpandedPlaybarViewModel.rewindSideEffect(intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    val currentState = intent.state
    if (canSeekDirectly(currentState.streamType)) {
        stream.seekBackward()
        return
    }

    // If seeking is not possible, a live-restart identifier is used instead. If there is none, an
    // error is shown.
    val streamIdentifier = liveToLiveRestartIdentifier()

    if (streamIdentifier != null) {
        val streamInfo = StreamInfo(streamIdentifier)
        // For example, a progress of 60_000 ms gives a target of 50_000 ms, which is passed with
        // the duration to calculateSeekOffset.
        val seekOffset = intent.state
            .slider
            .run { calculateSeekOffset(progressMillis + (-10_000L), durationMillis.toLong()) }
        stream.play(streamInfo, seekOffset)
    } else {
        errorMessage()
    }
}
