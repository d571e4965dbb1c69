package com.global.playlists

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import com.global.error.FullscreenErrorView
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.PlaylistLink
import com.global.player.R
import org.koin.core.context.GlobalContext
import com.sylerio.guacamole.AppStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import com.sylerio.guacamole.GuacamoleApplication
import com.global.testing.RunningApp.Companion.waitFor

/**
 * A playlist link opens the playlist's detail screen in the running app: the screen shows the playlist it reads from the BFF, and its play button goes through the
 * sign-in gate the stand-in config keeps in force (three free visits: play asks for sign-in); its bar's back button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
// Drawn as a device draws, so the screenshot shows the page.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistDetailTest {

    @Test
    fun playlistLinkOpensTheDetailScreenAndPlayAsksForSignIn() {
        var opened: String? = null
        var playlist = emptyList<String>()
        var faces = emptyList<Any?>()
        var error = emptyList<String>()
        var expectedError: List<String>? = null
        var back = emptyList<String>()
        val report = AppStarter.start(png = java.io.File("target/playlist-back.png"), atMain = { main ->
            // What tapping a playlist of a page does.
            GlobalContext.get().get<INavigator>().navigate(PlaylistLink("/playlists/chill"))
            // The screen is there once it shows the playlist it read.
            waitFor { main.findViewById<View>(R.id.start_stream) != null && "Chill Playlist" in mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) } }
            playlist = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }
            // Its bar has a back button and its play button a face.
            faces = listOf(main.findViewById<Toolbar>(R.id.playlist_detail_toolbar)!!.navigationIcon, main.findViewById<ImageView>(R.id.start_stream)!!.drawable)
            // The main screen's start may have opened another screen before (the last one opened is the next one).
            val before = shadowOf(main).peekNextStartedActivity()
            main.findViewById<View>(R.id.start_stream)!!.performClick()
            waitFor { shadowOf(main).peekNextStartedActivity() !== before }
            opened = shadowOf(main).nextStartedActivity?.component?.className
            // An unknown playlist (404) shows the data error in place of its tracks once the retries give up.
            GlobalContext.get().get<INavigator>().navigate(PlaylistLink("/playlists/unknown"))
            val shown = { (main.window.decorView as ViewGroup).descendants.filterIsInstance<FullscreenErrorView>().filter { it.isShown }.toList() }
            waitFor(30_000) { shown().isNotEmpty() }
            error = shown().flatMap { mutableListOf<String>().also { texts -> AppStarter.collectText(it, texts) } }
            expectedError = listOf(R.string.error_data_title, R.string.error_data_description).map(main::getString)
            // The bar's back button leaves the page as the system back does: the playlist before it shows again.
            val bar = (main.window.decorView as ViewGroup).descendants.filterIsInstance<Toolbar>().single { it.id == R.id.playlist_detail_toolbar && it.isShown }
            bar.descendants.filterIsInstance<ImageButton>().single { it.drawable === bar.navigationIcon }.performClick()
            waitFor { shown().isEmpty() && "Chill Playlist" in mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) } }
            back = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) } + shown().map { "error shown" }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /playlists/chill -> 200" in report.requests)
        assertTrue(playlist.toString(), playlist.containsAll(listOf("Chill Playlist", "Laid-back songs for a slow afternoon")))
        assertTrue(faces.toString(), faces.size == 2 && faces.all { it != null })
        assertEquals(AppStarter.ACCOUNT_GATE_ACTIVITY, opened)
        assertEquals(expectedError, error)
        assertTrue(back.toString(), "Chill Playlist" in back && "error shown" !in back)
    }
}
