package com.sylerio.guacamole

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.global.collapsed.PlaybarTestSupport
import com.global.player.R
import com.global.testing.RunningApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A VIEW intent with an app URL: DeepLinksActivity hands it to the start, MainActivity has the stand-in backend
 * resolve it (links/resolve@url.json) and the navigator opens it, after the start's first tab: a tab's page in its
 * tab (the navigator hands the section its link, which the section shows above its root), a live link in the Radio
 * tab's brand hub playing the station (its page's on-air block shows the track on air), a page no tab shows (a show, an episode, a catch-up episode, a chip's page) above the first tab, and a station's
 * catch-up schedule there.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppDeepLinkStartTest {

    @Test
    fun sectionLinkOpensItsTab() =
        opens("https://www.example/podcasts/", "PageGroupFragment/PageFragment in Podcasts", "Popular podcasts", "Example podcast")

    @Test
    fun liveLinkOpensTheBrandHubPlayingItsStation() = opens(
        "https://www.example/live/", "BrandHubFragment/BrandHubFragment in Radio", "Harbour Road",
        playing = "Eight Fifteen • South Breakfast" to "GET /live/station-south?",
    )

    /**
     * At the start command's pace (the wall clock's), Station South from the live link plays as on a device: it stays
     * ready with a growing buffer while its position keeps to the wall clock, and the collapsed playbar's play/pause
     * pauses it and plays it again.
     */
    @Test
    fun liveStationFromTheStartPlaysAtTheWallClocksPaceAndPausesFromThePlaybar() {
        var ready = emptyList<Boolean>()
        val ahead = mutableListOf<Long>()
        var pace = 0.0
        val taps = mutableListOf<Pair<Boolean, CharSequence?>>()
        val report = AppStarter.start(link = "https://www.example/live/", timeoutMs = 30_000, wallClock = true, atMain = { main ->
            // The player the app's media session drives.
            val player = (AppStarter.mediaService as MediaSessionService).sessions.first().player
            fun waitFor(ms: Long, done: () -> Boolean) {
                val end = System.currentTimeMillis() + ms
                while (!done() && System.currentTimeMillis() < end) AppStarter.idle(100)
            }
            waitFor(20_000) { player.isPlaying && player.playbackState == Player.STATE_READY }
            // Past its first seconds (as its first data comes, it may wait a moment for more).
            repeat(20) { AppStarter.idle(100) }
            val start = System.currentTimeMillis() to player.currentPosition
            ahead += player.bufferedPosition - player.currentPosition
            ready = List(100) { AppStarter.idle(100); player.playbackState == Player.STATE_READY }
            pace = (player.currentPosition - start.second).toDouble() / (System.currentTimeMillis() - start.first)
            ahead += player.bufferedPosition - player.currentPosition
            for (sign in listOf("Play", "Pause")) {
                PlaybarTestSupport.playPause(main)?.let(PlaybarTestSupport::click)
                waitFor(10_000) { player.isPlaying == (sign == "Pause") && PlaybarTestSupport.playPauseSign(main) == sign }
                taps += player.isPlaying to PlaybarTestSupport.playPauseSign(main)
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue("ready at each tenth of a second: $ready", ready.size == 100 && ready.all { it })
        assertTrue("buffered ahead of the position: $ahead", ahead.size == 2 && ahead[1] > ahead[0])
        assertTrue("position per wall-clock ms: $pace", pace in 0.9..1.1)
        assertEquals(listOf(false to "Play", true to "Pause"), taps)
    }

    @Test
    fun showLinkOpensTheShowPage() =
        opens("https://www.example/podcasts/show-1/", "PageFragment/PageFragment in Home", "Example podcast", "Episodes")

    /** Back from the show page the link opened shows Home again, and the show is asked for once: the start's link is followed once. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromTheLinksPageShowsHome() {
        var back = emptyList<String>()
        val report = AppStarter.start(link = "https://www.example/podcasts/show-1/", png = java.io.File("target/applink-back.png"), timeoutMs = 30_000, atMain = { main ->
            fun texts() = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }
            RunningApp.waitFor { "Episodes" in texts() }
            (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            RunningApp.waitFor { "Featured show" in texts() }
            AppStarter.idle(1_000)
            back = texts()
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(back.toString(), "Featured show" in back && "Episodes" !in back)
        assertEquals(report.toString(), 1, report.requests.count { it == "GET /podcasts/show-1 -> 200" })
    }

    @Test
    fun episodeLinkOpensTheEpisodePage() =
        opens("https://www.example/podcasts/show-1/episodes/episode-1/", "PageFragment/PageFragment in Home", "Episode 1: Beginnings")

    @Test
    fun catchUpEpisodeLinkOpensTheEpisodePage() = opens(
        "https://www.example/radio/station-north/catchup/ep-11-2026-01-05-breakfast/", "PageFragment/PageFragment in Home",
        "Breakfast with North", "More from Station North",
    )

    @Test
    fun scheduleLinkOpensTheStationsSchedule() =
        opens("https://www.example/radio/station-north/schedule/", "PageFragment/ScheduleFragment in Home", "Catch up", "Monday 5th January", "Sunday 4th January")

    @Test
    fun pageLinkOpensThePage() =
        opens("https://www.example/videos/", "PageFragment/PageFragment in Home", "Latest videos", "Studio session")

    /**
     * Starts the app with [link] and waits (10 s at most) until the main screen is [screen] (see [screenOf]) showing [texts];
     * with [playing], until the collapsed playbar shows the station (15 s at most), whose stream the stand-in was asked for.
     */
    private fun opens(link: String, screen: String, vararg texts: String, playing: Pair<String, String>? = null) {
        var shown = ""
        var playbar = emptyList<String>()
        val report = AppStarter.start(link = link, timeoutMs = 30_000, atMain = { main ->
            val end = System.currentTimeMillis() + 10_000
            do {
                AppStarter.idle(100)
                shown = screenOf(main)
                val onScreen = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }
            } while (System.currentTimeMillis() < end && (shown != screen || !onScreen.containsAll(texts.toList())))
            if (playing != null) RunningApp.waitFor(15_000) {
                playbar = PlaybarTestSupport.texts(PlaybarTestSupport.node(main, "collapsed_playbar"))
                playing.first in playbar
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), report.requests.any { it.startsWith("GET /links/resolve?url=") && it.endsWith("200") })
        assertEquals(report.toString(), screen, shown)
        assertTrue(report.toString(), report.texts.containsAll(texts.toList()))
        if (playing != null) {
            assertTrue("playbar: $playbar", playing.first in playbar)
            assertTrue(report.toString(), report.requests.any { it.startsWith(playing.second) })
        }
    }

    /** "<the checked tab's section fragment>/<the fragment on top> in <the checked tab>". */
    private fun screenOf(main: Activity): String {
        val fragments = (main as FragmentActivity).supportFragmentManager
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.menu
        val tab = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.isChecked }?.title
        val section = fragments.findFragmentByTag("main_activity_fragment_$tab")
        return "${section?.javaClass?.simpleName}/${fragments.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName} in $tab"
    }
}
