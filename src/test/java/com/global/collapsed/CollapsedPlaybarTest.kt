package com.global.collapsed

import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.playPause
import com.global.collapsed.PlaybarTestSupport.playPauseSign
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import org.robolectric.shadows.ShadowChoreographer
import com.global.core.analytics.data.Subplatform
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.player.DevicePlayer
import com.global.play_data.data.GetPlayDataUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.sylerio.guacamole.AppStarter
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.global.guacamole.playback.streams.StreamType
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.player.R
import com.global.stations.StationsModel
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import com.sylerio.guacamole.GuacamoleApplication

/**
 * The collapsed playbar in MainActivity: once an episode of the stand-in data plays through the app's
 * own player (its play data, then its play use case, as a tap on it does), the playbar shows its title
 * and publish date, and its play/pause button pauses the player. On a live station with no sign-in
 * gate, its skip starts My Radio behind the welcome dialog, and skips My Radio's track.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class CollapsedPlaybarTest {

    @Test
    fun playingEpisodeShowsInThePlaybarAndPlayPauseReachesThePlayer() {
        var shown = emptyList<String>()
        var playingAfterTap = true
        var signWhilePlaying: CharSequence? = null
        var signAfterTap: CharSequence? = null
        val report = AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            val episode = koin.get<GetPlayDataUseCase>()("episode-1").blockingGet()
            koin.get<PlayUseCaseFactory>().getPlayUseCase(episode)(episode, Subplatform.APP).subscribe()
            val player = koin.get<MediaSessionConnectionMedia3>()
            // Frames only as the clock moves: the spinner shown while the player buffers animates without end, and an
            // unpaused choreographer would run its frames at once, each asking for the next, so the looper never idles.
            ShadowChoreographer.setPaused(true)
            whileWaiting { !player.isPlaying || playPause(main) == null || "Episode One" !in texts(node(main, "collapsed_playbar")).joinToString() }
            shown = texts(node(main, "collapsed_playbar"))
            signWhilePlaying = playPauseSign(main)
            click(checkNotNull(playPause(main)) { "no play/pause button in the playbar" })
            // The player the media session drives (the controller shows a command's outcome before that player has
            // carried it out).
            val device = koin.get<DevicePlayer>()
            whileWaiting { device.playWhenReady }
            playingAfterTap = device.playWhenReady
            whileWaiting { playPauseSign(main) != "Play" }
            signAfterTap = playPauseSign(main)
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("playbar shows $shown", shown.any { "Episode One" in it })
        assertTrue("playbar shows $shown", shown.any { "Thu 1st Jan" in it })
        assertFalse("the player still plays after play/pause", playingAfterTap)
        assertEquals("Pause", signWhilePlaying)
        assertEquals("Play", signAfterTap)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun skipOnLiveStartsMyRadioWhoseWelcomeGoesBackToLiveOrStaysAndSkipThereSkipsItsTrack() {
        val types = mutableListOf<StreamType>()
        var welcome = emptyList<String>()
        var myRadio = emptyList<String>()
        var skipped = emptyList<String>()
        // Stand-in data whose config has no sign-in gate (every visit free).
        val data = Files.createTempDirectory("backend").toFile()
        File("stubs/backend").copyRecursively(data, overwrite = true)
        File(data, "config.json").run { writeText(readText().replace("\"free_visits\": 3", "\"free_visits\": -1")) }
        System.setProperty("appstart.backend", data.path)
        val report = try {
            AppStarter.start(png = File("target/myradio-skip.png"), atMain = { main ->
                val koin = GlobalContext.get()
                val multiplexer = koin.get<IStreamMultiplexer>()
                val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()
                multiplexer.playLive(brand, Subplatform.APP)
                ShadowChoreographer.setPaused(true)
                val type = { multiplexer.streamInfo.streamIdentifier.streamType }
                val device = koin.get<DevicePlayer>()
                val playbar = { texts(node(main, "collapsed_playbar")) }
                val skip = { node(main) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("skip to the next track") == true } }
                val dialog = { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("MyRadioComplianceDialog")?.view }
                // Skip on live, then the welcome's button [answer], once the stream has moved on; done once the welcome has
                // closed: its answer is stored on a later turn of the main looper, before it closes, and My Radio's skip
                // moves on to the next track only with the consent stored.
                fun skipAndAnswer(answer: Int, then: StreamType) {
                    whileWaiting(realTime = true) { type() != StreamType.LIVE || !device.isPlaying || skip() == null || dialog() != null }
                    click(checkNotNull(skip()) { "no skip in the playbar: ${playbar()}" })
                    whileWaiting(realTime = true) { dialog() == null || type() != StreamType.MYRADIO }
                    types += type()
                    welcome = mutableListOf<String>().also { out -> dialog()?.let { AppStarter.collectText(it, out) } }
                    dialog()?.findViewById<View>(answer)?.performClick()
                    whileWaiting(5_000, realTime = true) { type() != then || dialog() != null }
                    types += type()
                }
                skipAndAnswer(R.id.myradio_compliance_reject, StreamType.LIVE)
                skipAndAnswer(R.id.myradio_compliance_accept, StreamType.MYRADIO)
                whileWaiting(realTime = true) { "Morning Light" !in playbar().joinToString() }
                myRadio = playbar()
                click(checkNotNull(skip()) { "no skip in My Radio's playbar: ${playbar()}" })
                whileWaiting(realTime = true) { "Harbour Lines" !in playbar().joinToString() }
                skipped = playbar()
            })
        } finally {
            System.clearProperty("appstart.backend")
            data.deleteRecursively()
        }
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("$welcome", welcome.containsAll(listOf("My Station North", "Switch to My Radio", "Back to live radio")))
        // Each skip starts My Radio; the welcome's "Back to live radio" goes back to live, its accept stays.
        assertEquals(listOf(StreamType.MYRADIO, StreamType.LIVE, StreamType.MYRADIO, StreamType.MYRADIO), types)
        assertTrue("$myRadio", "Morning Light" in myRadio.joinToString())
        assertTrue("$skipped", "Harbour Lines" in skipped.joinToString())
    }
}
