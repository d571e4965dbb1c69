package com.global.expanded

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.find
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.collapsed.StandInPlayer
import com.global.core.analytics.data.Subplatform
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.Feature
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The reworked expanded playbar, which the collapsed playbar opens in the app's bottom sheet when
 * its feature flag (Feature.EXPANDED_PLAYBAR_REWORK) is on: it shows the episode; play/pause,
 * forward, rewind, playback speed, sleep timer, share and close work. The flag is on in the stored answer of the
 * flag service; the media service and stream multiplexer are stood in for (StandInPlayer).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarReworkTest {

    @Test
    fun opensInTheBottomSheetAndItsControlsWork() {
        storeFlagOn(Feature.EXPANDED_PLAYBAR_REWORK.key)
        val player = StandInPlayer()
        var shown = emptyList<String>()
        var shared: Intent? = null
        var hidden = false
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            player.multiplexer.playPodcast(StandInPlayer.EPISODE, Subplatform.APP)
            whileWaiting { "Episode One" !in texts(node(main, "collapsed_playbar")).joinToString() }
            click(checkNotNull(node(main, "collapsed_playbar")))
            val screen = { mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) } }
            // "Episode One" alone is the expanded playbar's title (the collapsed one adds the date).
            whileWaiting { "Episode One" !in screen() }
            val expanded = checkNotNull(node(main, "expanded_playbar")) { "the reworked playbar did not open" }
            shown = screen()
            val labelled = { label: String -> checkNotNull(labelled(main, label)) { "no $label button" } }

            click(checkNotNull(node(main, "play_button")))
            whileWaiting(3_000) { "pause" !in player.commands }
            click(labelled("Skip forward 30 seconds"))
            whileWaiting(3_000) { "seek forward" !in player.commands }
            click(labelled("Skip back 10 seconds"))
            whileWaiting(3_000) { "seek back" !in player.commands }

            click(checkNotNull(find(expanded) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "1.0x" } == true }))
            whileWaiting(2_000) { ShadowDialog.getLatestDialog() == null }
            val speeds = (ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup)
                .let { findRoot(it) }!!.semanticsOwner.unmergedRootSemanticsNode
            click(checkNotNull(find(speeds) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "1.5x" } == true }))
            whileWaiting(3_000) { "speed 1.5" !in player.commands }

            click(labelled("Sleep timer"))
            whileWaiting(2_000) { ShadowDialog.getLatestDialog() !is TimePickerDialog }
            val now = Calendar.getInstance()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            whileWaiting(5_000) { "stop" !in player.commands }

            generateSequence { shadowOf(main).nextStartedActivity }.count()
            click(labelled("Share"))
            whileWaiting(3_000) { shadowOf(main).peekNextStartedActivity() == null }
            shared = shadowOf(main).nextStartedActivity

            click(labelled("Close"))
            val sheet = GlobalContext.get().get<BottomSheetContainer>()
            whileWaiting(3_000) { sheet.isExpanded }
            hidden = sheet.isCollapsed
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("the expanded playbar shows $shown", shown.containsAll(listOf("Episode One", "1 January 2026")))
        assertEquals(listOf("play", "pause", "seek forward", "seek back", "speed 1.5", "stop"), player.commands)
        assertEquals(Intent.ACTION_CHOOSER, shared?.action)
        assertTrue("close did not hide the bottom sheet", hidden)
        assertFalse(report.toString(), report.errors.any { "Exception" in it })
    }

    private fun findRoot(view: android.view.View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) }
        }
}

/** The node (in any Compose view of [main]) whose content description is [label]. */
internal fun labelled(main: android.app.Activity, label: String): SemanticsNode? =
    node(main) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }

/** The flag service's stored answer (read when the app cannot reach the service) with [key] on. */
internal fun storeFlagOn(key: String) {
    val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.sylerio.guacamole-dataDir").toFile()
    File(dataDir, "shared_prefs/amplitude-experiment-.xml").apply {
        parentFile.mkdirs()
        writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"variants\">{&quot;$key&quot;:{&quot;value&quot;:&quot;on&quot;}}</string>\n</map>\n",
        )
    }
}
