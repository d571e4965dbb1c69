package com.global.myradio

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.global.collapsed.impl.domain.HandleSkipClickUseCase
import com.global.core.view.universalimageview.UniversalImageView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.myradio.models.UpcomingTracksTracker
import com.global.myradio.views.MyRadioFragment
import com.global.player.R
import com.global.stations.StationsModel
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * My Radio in the running app, for a signed-out user: skipping a track of the live stream (how My
 * Radio starts) asks for sign-in first, as the stand-in config's sign-in gate has it; the My Radio
 * link opens the screen, whose station the stand-in My Radio service opens (authentication by hash,
 * station, a playlist page asked for as the playlist runs low), and its track list holds the
 * station's upcoming tracks.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyRadioTest {

    @Test
    fun skipOnLiveAsksForSignInAndTheLinkOpensTheStandInStation() {
        var skip: Any? = null
        var opened = false
        var upcoming = emptyList<String>()
        var title: CharSequence? = null
        var heroArt = false
        val report = AppStarter.start(png = File("target/myradio.png"), atMain = { main ->
            val koin = GlobalContext.get()
            val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()
            val skipResult = koin.get<HandleSkipClickUseCase>()(LiveStreamIdentifier(brand)).test()
            val answeredBy = System.currentTimeMillis() + 10_000
            while (skipResult.values().isEmpty() && System.currentTimeMillis() < answeredBy) AppStarter.idle(100)
            skip = skipResult.values().singleOrNull()
            // What the live stream does while it plays: it tells My Radio the tracks still to come.
            koin.get<UpcomingTracksTracker>().setUpcomingTracks(brand, listOf("7001", "7002"))
            koin.get<INavigator>().navigate(MyRadioFragment.Companion.GoToMyRadioLink(brand, 11), "my_radio_fragment")
            // The screen opens the station once it starts, so its tracks come some turns of the main
            // looper later: step it until they are there (10 s at most).
            var screen: MyRadioFragment? = null
            for (step in 1..100) {
                AppStarter.idle(100)
                screen = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyRadioFragment>().firstOrNull()
                if (screen != null && screen.getUpcomingTracks().size >= 5) break
            }
            opened = screen != null
            // What the screen's track list holds (its rows are built only when the list is laid out).
            upcoming = screen?.getUpcomingTracks().orEmpty().map { it.title }
            title = screen?.view?.findViewById<Toolbar>(R.id.myradio_fragment_toolbar)?.title
            // The list opens scrolled to its last rows (README, Known gaps): back at its top, as the user scrolls, the
            // hero shows the playing track's art, looked up by the track's id on the track service.
            val list = screen?.view?.findViewById<RecyclerView>(R.id.track_list)
            AppStarter.idle(1_000)
            list?.scrollToPosition(0)
            for (step in 1..50) {
                AppStarter.idle(100)
                heroArt = list?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<UniversalImageView>(R.id.image)?.drawable != null
                if (heroArt) break
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals(HandleSkipClickUseCase.Result.ShouldShowSignInGate, skip)
        assertTrue(report.toString(), opened)
        assertTrue(report.toString(), "POST /myradio/authenticate -> 200" in report.requests)
        assertTrue(report.toString(), "POST /myradio/stations -> 200" in report.requests)
        // The station opened with two tracks: four more bring the playlist back to six.
        assertTrue(report.toString(), report.requests.any { it.startsWith("POST /myradio/stations/501/playlist?") && "count=4" in it && "session_id=session-501" in it && it.endsWith("-> 200") })
        // Behind the playing track: the rest of the station's first page, then the page asked for.
        assertEquals(listOf("Harbour Lines", "Paper Rivers", "Station break", "Slow Satellite", "North Road"), upcoming)
        // The hero shows the track playing now (title, artist) above its back-to-live button.
        assertTrue(report.texts.toString(), report.texts.containsAll(listOf("Morning Light", "The Lanterns", "Back to live")))
        // Its title names where its navigation goes back to; its art is the track's, asked for by the track's id.
        assertEquals("Back to live radio", title?.toString())
        assertTrue(report.toString(), report.requests.containsAll(listOf("GET /tracks/track-9001 -> 200", "GET /images/track-9001.png -> 200")) && report.requests.none { it.startsWith("GET /tracks/ ") })
        assertTrue(report.toString(), heroArt)
    }
}
