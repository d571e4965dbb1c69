package com.global.expanded

import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.collapsed.StandInPlayer
import com.global.feature_toggle.api.Feature
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.playback.api.streams.StreamInfo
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
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The reworked expanded playbar (its feature flag on) while a brand's My Radio plays: its skip
 * control skips forward, and its "Back to live" button plays the brand's live stream. The media
 * service and stream multiplexer are stood in for (StandInPlayer); the brand comes from the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarReworkMyRadioTest {

    @Test
    fun skipAndBackToLiveFromTheReworkedPlaybar() {
        storeFlagOn(Feature.EXPANDED_PLAYBAR_REWORK.key)
        val player = StandInPlayer()
        var brand: BrandData? = null
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            GlobalContext.get().get<StationsModel>().getBrandData(1).subscribe({ brand = it }, {})
            whileWaiting { brand == null }
            player.multiplexer.play(StreamInfo(MyRadioStreamIdentifier(checkNotNull(brand), 501, "myradio-501")))
            whileWaiting { node(main, "collapsed_playbar") == null }
            click(checkNotNull(node(main, "collapsed_playbar")))
            whileWaiting { labelled(main, "Skip track") == null }

            click(checkNotNull(labelled(main, "Skip track")) { "no skip control for My Radio" })
            whileWaiting(3_000) { "seek forward" !in player.commands }
            click(checkNotNull(node(main, "expanded_playbar_my_radio_button")))
            whileWaiting(3_000) { "live" !in player.commands }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals(listOf("play", "seek forward", "live"), player.commands)
        assertEquals(LiveStreamIdentifier(checkNotNull(brand)), player.statuses.value?.streamIdentifier)
    }
}
