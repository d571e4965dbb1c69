package com.global.playbar.expanded

import android.content.Intent
import android.view.View
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.collapsed.StandInPlayer
import com.global.guacamole.brand.BrandData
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
 * The expanded player (the app's default) opened from the collapsed playbar while a brand's My
 * Radio plays: its skip button skips the track, and its action button goes back to the brand's
 * live stream and closes the player. The media service and stream multiplexer are stood in for
 * (StandInPlayer); the brand comes from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarMyRadioTest {

    @Test
    fun skipAndBackToLiveFromTheExpandedPlayer() {
        val player = StandInPlayer()
        var brand: BrandData? = null
        var closed = false
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            GlobalContext.get().get<StationsModel>().getBrandData(1).subscribe({ brand = it }, {})
            whileWaiting { brand == null }
            player.multiplexer.play(StreamInfo(MyRadioStreamIdentifier(checkNotNull(brand), 501, "myradio-501")))
            whileWaiting { node(main, "collapsed_playbar") == null }
            click(checkNotNull(node(main, "collapsed_playbar")))
            var opened: Intent? = null
            whileWaiting(3_000) {
                opened = generateSequence { shadowOf(main).nextStartedActivity }
                    .firstOrNull { it.component?.className == ExpandedPlaybarActivity::class.java.name }
                opened == null
            }
            val expanded = Robolectric.buildActivity(ExpandedPlaybarActivity::class.java, checkNotNull(opened)).setup().get()
            val view = { id: Int -> expanded.findViewById<View>(id)!! }
            whileWaiting { !view(R.id.skip_track).isVisible() }

            view(R.id.skip_track).performClick()
            whileWaiting(3_000) { "skip" !in player.commands }
            view(R.id.playbar_action_button).performClick()
            whileWaiting(3_000) { !expanded.isFinishing }
            closed = expanded.isFinishing
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals(listOf("play", "skip", "live"), player.commands)
        assertTrue("back to live did not close the expanded player", closed)
    }

    private fun View.isVisible() = visibility == View.VISIBLE
}
