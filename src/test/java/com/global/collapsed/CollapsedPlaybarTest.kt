package com.global.collapsed

import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.find
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.core.analytics.data.Subplatform
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylerio.guacamole.AppStarter
import org.junit.Assert.assertEquals
import com.global.guacamole.playback.streams.StreamStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import com.sylerio.guacamole.GuacamoleApplication

/**
 * The collapsed playbar in MainActivity: once an episode plays, the playbar shows it, and its
 * play/pause button pauses the player. The media service and stream multiplexer are stood in for
 * (StandInPlayer); the playbar's view model, controllers and use cases are the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class CollapsedPlaybarTest {

    @Test
    fun playingEpisodeShowsInThePlaybarAndPlayPauseReachesThePlayer() {
        val player = StandInPlayer()
        var shown = emptyList<String>()
        var stateAfterTap: StreamStatus.State? = null
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            player.multiplexer.playPodcast(StandInPlayer.EPISODE, Subplatform.APP)
            whileWaiting { "Episode One" !in texts(node(main, "collapsed_playbar")).joinToString() }
            val playbar = checkNotNull(node(main, "collapsed_playbar")) { "no collapsed playbar on the main screen" }
            shown = texts(playbar)
            // The play/pause control: the clickable node without a label of its own.
            val playPause = find(playbar) {
                it != playbar && it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.ContentDescription) == null
            }
            click(checkNotNull(playPause) { "no play/pause button in the playbar" })
            whileWaiting(3_000) { "pause" !in player.commands }
            stateAfterTap = player.statuses.value?.state
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("playbar shows $shown", shown.any { "Episode One" in it })
        assertEquals(listOf("play", "pause"), player.commands)
        assertEquals(StreamStatus.State.PAUSED, stateAfterTap)
    }
}
