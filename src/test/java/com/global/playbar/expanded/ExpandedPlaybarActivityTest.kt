package com.global.playbar.expanded

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.collapsed.StandInPlayer
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The expanded player, opened by a tap on the collapsed playbar of MainActivity (the app's default,
 * with the reworked playbar's flag off): it shows the episode, and its play/pause, seek forward,
 * rewind, sleep timer (which stops playback when it runs out), share and close controls work. The media
 * service and stream multiplexer are stood in for (StandInPlayer).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarActivityTest {

    @Test
    fun opensFromTheCollapsedPlaybarAndItsControlsWork() {
        val player = StandInPlayer()
        var opened: Intent? = null
        var title = ""
        var shared: Intent? = null
        var closed = false
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            player.multiplexer.playPodcast(StandInPlayer.EPISODE, Subplatform.APP)
            whileWaiting { "Episode One" !in texts(node(main, "collapsed_playbar")).joinToString() }
            click(checkNotNull(node(main, "collapsed_playbar")))
            // Screens the main screen opened on its own (e.g. the notifications opt-in) come first.
            whileWaiting(3_000) {
                opened = generateSequence { shadowOf(main).nextStartedActivity }
                    .firstOrNull { it.component?.className == ExpandedPlaybarActivity::class.java.name }
                opened == null
            }

            val expanded = Robolectric.buildActivity(ExpandedPlaybarActivity::class.java, opened).setup().get()
            val view = { id: Int -> expanded.findViewById<View>(id)!! }
            whileWaiting { (view(R.id.playbar_title) as android.widget.TextView).text.isEmpty() }
            title = (view(R.id.playbar_title) as android.widget.TextView).text.toString()

            view(R.id.play_button).performClick()
            whileWaiting(3_000) { "pause" !in player.commands }
            view(R.id.seek_forward).performClick()
            whileWaiting(3_000) { "seek forward" !in player.commands }
            view(R.id.seek_back).performClick()
            whileWaiting(3_000) { "seek back" !in player.commands }

            // The sleep timer set to now runs out at once and stops playback.
            view(R.id.sleep_timer_image).performClick()
            val now = Calendar.getInstance()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            whileWaiting(5_000) { "stop" !in player.commands }

            val toolbar = view(R.id.toolbar) as Toolbar
            toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
            whileWaiting(3_000) { shadowOf(expanded).peekNextStartedActivity() == null }
            shared = shadowOf(expanded).nextStartedActivity

            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
                .first { it.contentDescription == expanded.getString(R.string.close) }.performClick()
            whileWaiting(3_000) { !expanded.isFinishing }
            closed = expanded.isFinishing
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals(ExpandedPlaybarActivity::class.java.name, opened?.component?.className)
        assertEquals(GenericStreamIdentifier(StandInPlayer.EPISODE), opened?.getSerializableExtra("streamId"))
        assertEquals("Episode One", title)
        assertEquals(listOf("play", "pause", "seek forward", "seek back", "stop"), player.commands)
        assertEquals(Intent.ACTION_CHOOSER, shared?.action)
        assertTrue("close did not close the expanded player", closed)
    }
}
