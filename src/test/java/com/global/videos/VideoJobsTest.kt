package com.global.videos

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.media3.ui.PlayerView
import com.global.player.R as PlayerR
import com.global.feature_toggle.api.Feature
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.videos.ui.video_detail.VideoDetailFragment
import com.sylerio.guacamole.main.views.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video jobs through the running app, from a search result on the Search tab (a video link, as
 * the video hub's cards give): with the video detail page on, the video opens on its page, the
 * inline player's full-screen button opens the full-screen player, which plays the video's media
 * (served on 127.0.0.1) with the bottom bar hidden, and back returns to the page with the bar
 * shown. With the autoplay overlay on, the overlay offers the related videos over the playing one
 * and plays the next when its countdown runs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoPendingLinkApplication::class)
class VideoJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var app: RunningVideoApp? = null

    @After
    fun stop() {
        app?.stop()
    }

    @Test
    fun videoHubOpensWithItsVideos() {
        val app = RunningVideoApp().start().also { app = it }
        val main = app.openMain()
        openSearchResult(app, main, compose, "All videos")

        assertTrue(app.backend.requests.toString(), app.idleUntil { "GET /features/videos -> 200" in app.backend.requests })
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Latest videos")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun videoOpensOnItsPageThenPlaysFullScreenAndBack() {
        val app = RunningVideoApp(mapOf(Feature.VIDEO_DETAIL_PAGE.key to "on")).start().also { app = it }
        val main = app.openMain()
        openSearchResult(app, main, compose, "Studio session")

        assertTrue(app.idleUntil { main.topFragment() is VideoDetailFragment })
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Studio session")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(app.backend.requests.toString(), "GET /videos/v1 -> 200" in app.backend.requests)

        // The session's states as the playbars follow them: the 30 s tone plays through within a
        // fraction of a second under Robolectric (its audio track counts what is written as played).
        val connection = app.koin.get<MediaSessionConnectionMedia3>()
        val states = connection.onStreamStatusChanged().map { it.state }.test()
        main.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)!!.performClick()
        assertTrue(app.idleUntil { main.topFragment() is FullScreenExoPlayerFragment })
        assertTrue(states.values().toString(), app.idleUntil { StreamStatus.State.PLAYING in states.values() })
        assertTrue(app.backend.requests.toString(), "GET /media/v1.mp4 -> 200" in app.backend.requests)
        assertFalse(app.isBottomBarShown(main))
        // Its controls, shown, lie apart: close, play/pause, and the seek row's buttons and bar.
        val player = main.topFragment()!!.requireView().findViewById<PlayerView>(PlayerR.id.player_view)!!
        player.showController()
        app.idle(300)
        val controls = listOf(PlayerR.id.close_video_button, PlayerR.id.exo_play_pause, PlayerR.id.exo_rew, PlayerR.id.exo_progress, PlayerR.id.exo_ffwd)
            .map { area(player.findViewById(it)!!) }
        assertTrue(controls.toString(), controls.indices.all { i -> (0 until i).none { Rect.intersects(controls[i], controls[it]) } })

        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.idleUntil { main.topFragment() is VideoDetailFragment })
        assertTrue(app.isBottomBarShown(main))
        assertTrue(app.idleUntil { !connection.isPlaying })
    }

    @Test
    fun overlayOffersTheRelatedVideosAndPlaysTheNextOne() {
        val overlay = JSONObject().put("value", "on")
            .put("payload", JSONObject().put("display_time_offset", 60).put("countdown", 2))
        val app = RunningVideoApp(mapOf(Feature.VIDEO_AUTOPLAY_OVERLAY.key to overlay)).start().also { app = it }
        val main = app.openMain()
        // The video hub's carousel: a tap on its first card keeps the carousel's videos as related.
        openSearchResult(app, main, compose, "All videos")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Latest videos")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Studio session")).onLast().performClick()
        assertTrue(app.idleUntil { main.topFragment() is FullScreenExoPlayerFragment })
        assertEquals(listOf("v1", "v2"), app.koin.get<GetRelatedVideosUseCase>()().map { it.id })

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Play next")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Studio session")).fetchSemanticsNodes().isNotEmpty())
        // The countdown (2 s) runs out and the next video plays.
        assertTrue(app.backend.requests.toString(), waitFor { "GET /videos/v2 -> 200" in app.backend.requests })
        assertTrue(app.backend.requests.toString(), waitFor { "GET /media/v2.mp4 -> 200" in app.backend.requests })
    }

    private fun MainActivity.topFragment() = supportFragmentManager.fragments.lastOrNull()

    private fun area(view: View) = IntArray(2).let { view.getLocationInWindow(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Lets the app's work, its timers and the screen's frames run until [done], at most 15 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            app!!.idle(100)
        }
        return done()
    }
}

/** On the Search tab, searches for "studio" and taps the result titled [title]. */
internal fun openSearchResult(app: RunningVideoApp, main: MainActivity, compose: ComposeTestRule, title: String) {
    app.tapTab(main, "Search")
    compose.onNode(hasSetTextAction()).performTextInput("studio")
    compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("search_results_list")).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithTag("search_results_list").performScrollToNode(hasText(title))
    compose.onNodeWithText(title).performClick()
}
