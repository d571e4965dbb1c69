/*
 * Turns media session stream status changes into view state: each status is narrowed to its state,
 * paired by scan with a playback status, and each pair goes to handleStreamStatus, while failures
 * set an error state.
 */
package com.global.videos.ui.fullscreen

import com.global.guacamole.playback.streams.StreamStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FullScreenVideoViewModel.observeStreamStatus(
    syntax: Syntax<FullScreenVideoViewModel.State, FullScreenVideoViewModel.SideEffect>
) {
    try {

        // Seed for scan, which emits it first, so handleStreamStatus sees UNKNOWN with IDLE before
        // any real status arrives.
        val initialStreamStatus = StreamStatus.State.UNKNOWN to PlaybackStatus.IDLE
        StreamStateFlow(
            VideoStreamStatusFlow(mediaSessionConnectionMedia3.onStreamStatusChanged().asFlow()),
        )
            // Pairs each stream state with the playback status derived from the previous pair
            .scan(initialStreamStatus) { previous, state -> previous.pairWithPlaybackStatus(state) }
            .collectLatest { statuses -> handleStreamStatus(syntax, statuses) }
    } catch (throwable: Throwable) {
        // Rethrown so a cancelled collection ends as cancellation rather than becoming an error
        // message.
        if (throwable is CancellationException) throw throwable
        syntax.setState { it withErrorMessage throwable }
    }
}

internal infix fun FullScreenVideoViewModel.State.withErrorMessage(
    throwable: Throwable,
): FullScreenVideoViewModel.State {
    // A null message ends up as an empty errorMessage.
    val message = throwable.message
    return copy(
        isLoading = false,
        isVideoPlayerReady = false,
        errorMessage = message.orEmpty(),
    )
}
