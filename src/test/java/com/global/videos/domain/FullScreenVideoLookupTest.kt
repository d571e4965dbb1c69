package com.global.videos.domain

import com.global.navigation.links.Origin
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoType
import com.global.videos.RunningVideoApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the full-screen player opens with, as the app's videosModule looks it up: an on-demand video
 * by its href on the BFF (the stand-in backend); a video the BFF does not know fails the lookup.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoLookupTest {
    private val app = RunningVideoApp()

    @After
    fun stop() = app.stop()

    @Test
    fun onDemandVideoIsFoundByItsHrefAndAnUnknownOneFails() {
        val lookup = app.start().koin.get<GetFullScreenVideoUseCase>()
        fun args(href: String) = VideoPlayerArgs(VideoType.ON_DEMAND, Origin.HOME, UrlType.BFF, onDemandVideoArgs = OnDemandVideoArgs(href))

        val video = runBlocking { withTimeout(10_000) { lookup(args("/videos/v1")) } }

        assertEquals(FullScreenVideo.OnDemand("/videos/v1", "Studio session", "${app.backendUrl}media/v1.mp4", "v1"), video)
        val failure = runCatching { runBlocking { withTimeout(10_000) { lookup(args("/videos/none")) } } }
        assertTrue(failure.exceptionOrNull().toString(), failure.isFailure)
        assertEquals(listOf("GET /videos/v1 -> 200", "GET /videos/none -> 404"), app.backend.requests.filter { it.startsWith("GET /videos") })
    }
}
