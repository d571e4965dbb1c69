/*
 * Starts playback of one video inside an Orbit intent and keeps the screen state in step with it.
 * A request whose args match the model's pending args is dropped. Otherwise the state switches to
 * loading, the video is fetched, handed to the multiplexer on the main thread, and its start is
 * tracked. Any failure other than cancellation clears the pending args and moves the state to an
 * error.
 */
package com.global.videos.ui.fullscreen

import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal class PlayVideoLambda(
    private val playArgs: VideoPlayerArgs,
    private val model: FullScreenVideoViewModel,
    private val isInitialVideo: Boolean,
) {

    suspend operator fun invoke(syntax: Syntax<State, FullScreenVideoViewModel.SideEffect>) = with(model) {
        // A request for the args already pending returns here, so it never resets the state or
        // fetches again.
        if (playArgs == model.pendingArgs) return

        model.pendingArgs = playArgs

        syntax.setState { it.toLoadingState(playArgs) }

        try {
            val video = model.getFullScreenVideo(playArgs)

            withContext(Dispatchers.Main) {
                model.playVideoOnMultiplexer(video, playArgs)
            }
            model.trackVideoStartedIfNeeded(video, playArgs.origin, isInitialVideo)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, rather than the cancellation
            // being shown as a playback error.
            throw e
        } catch (e: Throwable) {
            // Clearing the pending args lets a later request with the same args get past the
            // duplicate check and retry.
            model.pendingArgs = null

            CrashlyticsLogger.log("Error in FullScreenVideoViewModel: ${e.message}")
            syntax.setState { it.toErrorState(e) }
        }
    }

    companion object {
        private fun State.toLoadingState(args: VideoPlayerArgs) = copy(
            isLoading = true,
            errorMessage = null,
            currentArgs = args,
        )

        private fun State.toErrorState(e: Throwable) = copy(
            isLoading = false,
            isVideoPlayerReady = false,
            errorMessage = e.message.orEmpty(),
        )
    }
}
