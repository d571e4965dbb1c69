package com.global.playbar.expanded

import android.content.Intent
import android.view.View
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.collapsed.StandInPlayer
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.playback.api.streams.StreamInfo
import com.global.player.R
import com.global.stations.StationsModel
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The expanded player (the app's default) on a brand's My Radio, opened by a tap on the collapsed
 * playbar of the running app's main screen: its skip button skips the track, and its action button
 * goes back to the brand's live stream and closes the player. The media session and stream
 * multiplexer are stood in for (StandInPlayer); the brand comes from the stand-in backend, which also
 * answers the app's internet reachability check.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarMyRadioTest {

    @Test
    fun skipAndBackToLive() {
        val player = StandInPlayer()
        var brand: BrandData? = null
        var opened: Intent? = null
        var closed = false
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            brand = GlobalContext.get().get<StationsModel>().getBrandData(1).blockingGet()
            player.multiplexer.play(StreamInfo(MyRadioStreamIdentifier(brand!!, 501, "myradio-501")))
            whileWaiting { texts(node(main, "collapsed_playbar")).isEmpty() }
            click(checkNotNull(node(main, "collapsed_playbar")) { "no collapsed playbar on the main screen" })
            // Screens the main screen opened on its own (e.g. the notifications opt-in) come first.
            whileWaiting(3_000) {
                opened = generateSequence { shadowOf(main).nextStartedActivity }
                    .firstOrNull { it.component?.className == ExpandedPlaybarActivity::class.java.name }
                opened == null
            }
            val controller = Robolectric.buildActivity(ExpandedPlaybarActivity::class.java, opened).setup()
            val expanded = controller.get()
            val view = { id: Int -> expanded.findViewById<View>(id)!! }
            whileWaiting { view(R.id.skip_track).visibility != View.VISIBLE }

            view(R.id.skip_track).performClick()
            whileWaiting(3_000) { "skip" !in player.commands }
            view(R.id.playbar_action_button).performClick()
            whileWaiting(3_000) { !expanded.isFinishing }
            closed = expanded.isFinishing
            controller.pause().stop().destroy()
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals(ExpandedPlaybarActivity::class.java.name, opened?.component?.className)
        assertEquals(listOf("play", "skip", "live"), player.commands)
        assertEquals(LiveStreamIdentifier(brand!!), player.statuses.value?.streamIdentifier)
        assertTrue("back to live did not close the expanded player", closed)
    }
}
