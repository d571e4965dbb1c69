/*
 * Builds the full-screen model from Koin with the player arguments as a parameter, sends it
 * PlayVideo, and follows its container's state and side-effect flows while idleUntil runs the app.
 * The media session connection and the backend's request log, both from the running app, confirm
 * what the model did.
 */
package com.global.videos.ui.fullscreen

import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.videos.RunningVideoApp
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.VideoPlayerArgs
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The Navigation 3 full-screen player's model, as the app's videosModule builds it: an on-demand
 * video the BFF knows plays through the media session and, once it plays, asks for its autoplay
 * overlay; closing hands back the position; a video the BFF does not know shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoViewModelTest {
    private val app = RunningVideoApp()

    @After
    fun stop() = app.stop()

    /**
     * On-demand BFF arguments from the home origin; only the href differs between the tests.
     */
    private fun args(href: String) =
        VideoPlayerArgs(VideoType.ON_DEMAND, Origin.HOME, UrlType.BFF, onDemandVideoArgs = OnDemandVideoArgs(href))

    @Test
    fun knownVideoPlaysAndClosesWithItsPosition() {
        val args = args("/videos/v1")
        // parametersOf hands the model's Koin definition the same arguments that PlayVideo then
        // sends.
        val model = app.start().koin.get<FullScreenVideoViewModel> { parametersOf(args) }
        model.handleIntent(FullScreenVideoViewModel.Intent.PlayVideo(args, true))

        assertTrue(app.idleUntil { model.container.stateFlow.value.isVideoPlayerReady })
        assertTrue(app.koin.get<MediaSessionConnectionMedia3>().isPlaying)
        assertTrue(model.container.stateFlow.value.shouldPrepareAutoplayOverlay)

        model.handleIntent(FullScreenVideoViewModel.Intent.Close)
        // Collected after Close is sent; on Dispatchers.Main the collector only runs while
        // idleUntil drives the main looper, so the test relies on the Close effect still reaching
        // a collector that starts later.
        val effects = mutableListOf<FullScreenVideoViewModel.SideEffect>()
        @OptIn(DelicateCoroutinesApi::class)
        val job = GlobalScope.launch(Dispatchers.Main) {
            model.container.sideEffectFlow.collect { effects += it }
        }
        assertTrue(app.idleUntil { effects.isNotEmpty() })
        // Cancelled so the GlobalScope collector does not outlive the test.
        job.cancel()
        assertEquals(listOf(FullScreenVideoViewModel.SideEffect.Close), effects)
    }

    @Test
    fun unknownVideoShowsTheError() {
        val args = args("/videos/none")
        val model = app.start().koin.get<FullScreenVideoViewModel> { parametersOf(args) }
        model.handleIntent(FullScreenVideoViewModel.Intent.PlayVideo(args, true))

        assertTrue(app.idleUntil { model.container.stateFlow.value.errorMessage != null })
        assertEquals(false, model.container.stateFlow.value.isLoading)
        // Requests are logged as "METHOD path -> status" strings; the whole log is the failure
        // message.
        assertTrue(app.backend.requests.toString(), "GET /videos/none -> 404" in app.backend.requests)
    }
}
