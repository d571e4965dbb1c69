package com.global.playbar.expanded

import android.view.View
import com.global.collapsed.StandInPlayer
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.media_service.MediaAppWiring
import com.global.playback.api.streams.StreamInfo
import com.global.playbar.PlaybarIntentResolver
import com.global.player.R
import com.global.stations.StationsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The expanded player (the app's default) on a brand's My Radio, opened with the intent the
 * collapsed playbar sends (the app's PlaybarIntentResolver): its skip button skips the track, and
 * its action button goes back to the brand's live stream and closes the player. The media session
 * and stream multiplexer are stood in for (StandInPlayer); the brand comes from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ExpandedPlaybarMyRadioTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun skipAndBackToLive() {
        val koin = wiring.start().koin
        val player = StandInPlayer()
        loadKoinModules(player.modules())
        val brand = koin.get<StationsModel>().getBrandData(1).blockingGet()
        val myRadio = MyRadioStreamIdentifier(brand, 501, "myradio-501")
        player.multiplexer.play(StreamInfo(myRadio))
        val opening = koin.get<PlaybarIntentResolver>().fromStreamIdentifier(myRadio)
        val controller = Robolectric.buildActivity(ExpandedPlaybarActivity::class.java, opening).setup()
        val expanded = controller.get()
        val view = { id: Int -> expanded.findViewById<View>(id)!! }
        wiring.whileWaiting { view(R.id.skip_track).visibility != View.VISIBLE }

        view(R.id.skip_track).performClick()
        wiring.whileWaiting(3_000) { "skip" !in player.commands }
        view(R.id.playbar_action_button).performClick()
        wiring.whileWaiting(3_000) { !expanded.isFinishing }
        val closed = expanded.isFinishing
        controller.pause().stop().destroy()

        assertEquals(listOf("play", "skip", "live"), player.commands)
        assertEquals(LiveStreamIdentifier(brand), player.statuses.value?.streamIdentifier)
        assertTrue("back to live did not close the expanded player", closed)
    }
}
