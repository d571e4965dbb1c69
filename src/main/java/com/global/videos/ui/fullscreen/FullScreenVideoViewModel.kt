/*
 * Runs a full-screen video player screen as an Orbit MVI view model, turning UI intents into State
 * changes and one Close side effect. When the container is created, it starts two intents that
 * pause non-video audio and observe stream status. PlayVideo records the args, clears any overlay
 * and hands the view model itself to PlayVideoLambda. PrepareAutoplayOverlay does nothing until a
 * video has been requested. Close logs analytics for live streams, pauses and then resumes the
 * multiplexer audio, stores the resume position and emits Close at most once.
 */
package com.global.videos.ui.fullscreen

import androidx.lifecycle.viewModelScope
import com.global.core.analytics.data.Subplatform
import com.global.core.video.ExoPlayerManager
import com.global.core.video.PlayState
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.mvi.MviViewModel
import com.global.navigation.links.Origin
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.videos.domain.FullScreenVideo
import com.global.videos.domain.GetFullScreenVideoUseCase
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.OverlayData
import com.global.videos.domain.VideoAnalytics
import com.global.videos.domain.VideoPlayerArgs
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class FullScreenVideoViewModel(
    private val args: VideoPlayerArgs,
    internal val streamMultiplexer: IStreamMultiplexer,
    internal val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3,
    private val onDemandVideoAnalytics: OnDemandVideoAnalytics,
    internal val getFullScreenVideo: GetFullScreenVideoUseCase,
    internal val getRelatedVideos: GetRelatedVideosUseCase,
    val exoPlayerManager: ExoPlayerManager,
    internal val featureFlagProvider: FeatureFlagProvider,
    private val videoAnalytics: VideoAnalytics
) : MviViewModel<FullScreenVideoViewModel.Intent, FullScreenVideoViewModel.State, FullScreenVideoViewModel.SideEffect>() {

    /**
     * Guards closeView so that only one close stores a seek position and posts Close; the shown
     * code sets it once and never clears it, so the view model closes at most once in its life.
     */
    private val isClosing = AtomicBoolean(false)
    /**
     * Holds the latest overlay preparation so that a new PrepareAutoplayOverlay can cancel the
     * previous one before starting; it runs in viewModelScope rather than as an Orbit intent.
     */
    private var autoplayOverlayJob: Job? = null
    /**
     * Set by playVideo and read by prepareAutoplayOverlay, which returns early while this is still
     * null.
     */
    private var currentArgs: VideoPlayerArgs? = null
    /** The args of the video being loaded or played; a repeated request for them is skipped. */
    internal var pendingArgs: VideoPlayerArgs? = null

    /**
     * seekPosition keeps its default of 0 until closeView stores the player's resume position in
     * it.
     */
    data class State(
        val isLoading: Boolean = false,
        val isVideoPlayerReady: Boolean = false,
        val shouldPrepareAutoplayOverlay: Boolean = false,
        val seekPosition: Long = 0L,
        val errorMessage: String? = null,
        val overlayData: OverlayData? = null,
        val currentArgs: VideoPlayerArgs? = null
    )

    sealed interface Intent {
        data class PlayVideo(val args: VideoPlayerArgs, val isInitialVideo: Boolean) : Intent
        data object PrepareAutoplayOverlay : Intent
        data object DismissOverlay : Intent
        data object Close : Intent
    }

    sealed interface SideEffect {
        data object Close : SideEffect
    }

    /**
     * Starts with a default State; the block launches the audio pause and the stream observation
     * as separate intents when the container is created.
     */
    override val container = container<State, SideEffect>(State()) {
        pauseNonVideoAudio()
        observeStreamStatus()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.PlayVideo -> {
                intent {
                    playVideo(intent.args, intent.isInitialVideo)
                }
            }

            is Intent.PrepareAutoplayOverlay -> {
                autoplayOverlayJob?.cancel()
                autoplayOverlayJob = viewModelScope.launch {
                    prepareAutoplayOverlay()
                }
            }

            Intent.DismissOverlay -> {
                intent {
                    dismissOverlay()
                }
            }

            Intent.Close -> intent {
                // Only a live video stream sends the close analytics event; for on-demand
                // playback, closing is not reported here.
                if (streamMultiplexer.currentStreamModel.isLiveVideo()) {
                    videoAnalytics.closeEventAnalytics(args.referrerParameters)
                }
                // Pause runs before resume, and both run on the main thread.
                withContext(Dispatchers.Main) {
                    streamMultiplexer.pauseOrStopAudio()
                    streamMultiplexer.resumeAudio()
                }
                // The id is null unless the play state is Playing; see getActiveVideoId.
                closeView(exoPlayerManager.playState.getActiveVideoId())
            }
        }
    }

    suspend fun Syntax<State, SideEffect>.closeView(videoId: String?) {
        // Only the first caller flips false to true; any repeated Close returns here without
        // changing state or posting a second side effect.
        if (!isClosing.compareAndSet(false, true)) {
            return
        }
        val resumePosition = withContext(Dispatchers.Main) {
            exoPlayerManager.getResumePosition(videoId)
        }
        // Sets the seek position before posting Close, so whatever handles Close can read the
        // resume position from the state.
        setState { it.copy(seekPosition = resumePosition) }
        postSideEffect(SideEffect.Close)
    }

    private suspend fun Syntax<State, SideEffect>.playVideo(args: VideoPlayerArgs, isInitialVideo: Boolean) {
        // Recorded before any state change, so a PrepareAutoplayOverlay that arrives during
        // loading passes its null check.
        currentArgs = args
        // Clears the previous video's overlay so it does not show over the new video.
        setState { it.copy(overlayData = null) }
        PlayVideoLambda(args, this@FullScreenVideoViewModel, isInitialVideo)(this)
    }

    private suspend fun prepareAutoplayOverlay() {
        // There is no overlay before the first PlayVideo.
        if (currentArgs == null) return
        PrepareAutoplayOverlayLambda(this)()
    }

    private suspend fun Syntax<State, SideEffect>.dismissOverlay() {
        setState { it.copy(overlayData = null) }
    }

    /**
     * Wraps the call in its own intent so that it runs with the container's Syntax passed in.
     */
    private fun pauseNonVideoAudio(): Job = intent {
        pauseNonVideoAudio(this)
    }

    private fun observeStreamStatus(): Job = intent {
        observeStreamStatus(this)
    }

    /**
     * Returns the intent's Job, so callers can wait on it or ignore it.
     */
    internal fun showOverlay(overlayData: OverlayData): Job = intent {
        setState { it.copy(overlayData = overlayData) }
    }

    // Shows the overlay right away when the offset reaches the video's duration,
    // otherwise after the given number of seconds (result in milliseconds).
    internal fun calculateTriggerPoint(offsetSeconds: Int?, triggerSeconds: Int, durationMs: Long): Int {
        // For example, offsetSeconds 30 with durationMs 25000 gives 30000 >= 25000 and returns 0.
        // With a null offset and triggerSeconds 10, the method returns 10000.
        if (offsetSeconds != null && offsetSeconds * 1000 >= durationMs) {
            return 0
        }
        return triggerSeconds * 1000
    }

    internal fun playOnMultiplexer(video: FullScreenVideo, seekPosition: Long) {
        // Only DirectLive passes brand data and only OnDemand passes the seek position; live
        // streams always start at the live position.
        when (video) {
            is FullScreenVideo.DirectLive ->
                streamMultiplexer.playLiveVideo(video.brandData, video.url, video.title, Subplatform.APP)

            is FullScreenVideo.Live ->
                streamMultiplexer.playLiveVideo(null, video.url, video.title, Subplatform.APP)

            is FullScreenVideo.OnDemand ->
                streamMultiplexer.playOnDemandVideo(video.id, video.title, video.url, Subplatform.APP, seekPosition)
        }
    }

    internal fun trackVideoStartedIfNeeded(video: FullScreenVideo, origin: Origin, isInitialVideo: Boolean) {
        if (video !is FullScreenVideo.OnDemand) {
            return
        }
        // The started event is skipped only for the initial video (the screen that opened the
        // player counted it). Later videos are always tracked.
        if (isInitialVideo) {
            return
        }
        // Only non-initial OnDemand videos get here; DirectLive and Live videos are never reported
        // by this method.
        onDemandVideoAnalytics.videoStartedEvent(video.itemId, origin)
    }
}

/**
 * Returns the id only for the Playing state and null for any other PlayState.
 */
private fun PlayState.getActiveVideoId(): String? = (this as? PlayState.Playing)?.id
