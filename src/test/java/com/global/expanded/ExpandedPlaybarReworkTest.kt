package com.global.expanded

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.find
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.seekSteps
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.core.analytics.data.Subplatform
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.Feature
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.player.DevicePlayer
import com.global.play_data.data.GetPlayDataUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import org.robolectric.shadows.ShadowChoreographer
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
 * its feature flag (Feature.EXPANDED_PLAYBAR_REWORK) is on, while the stand-in's episode plays through the
 * app's own player (audio served on 127.0.0.1): it shows the episode, its position and length and a pause
 * button; pause/play, forward, rewind, playback speed, sleep timer, share and close work. The flag is on in
 * the stored answer of the flag service.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarReworkTest {

    @Test
    fun opensInTheBottomSheetAndItsControlsWork() {
        storeFlagOn(Feature.EXPANDED_PLAYBAR_REWORK.key)
        var shown = emptyList<String>()
        var labels = emptyList<String>()
        var skipEnabled = true
        var pausedByPlayButton = false
        var seeks = emptyList<Long>()
        var speed = 0f
        var stoppedBySleepTimer = false
        var shared: Intent? = null
        var hidden = false
        val report = AppStarter.start(atMain = { main ->
            // Frames only as the clock moves: a buffering spinner animates without end (see CollapsedPlaybarTest).
            ShadowChoreographer.setPaused(true)
            val koin = GlobalContext.get()
            val player = koin.get<MediaSessionConnectionMedia3>()
            val episode = koin.get<GetPlayDataUseCase>()("episode-1").blockingGet()
            koin.get<PlayUseCaseFactory>().getPlayUseCase(episode)(episode, Subplatform.APP).subscribe()
            whileWaiting { !player.isPlaying || "Episode One" !in texts(node(main, "collapsed_playbar")).joinToString() }
            click(checkNotNull(node(main, "collapsed_playbar")))
            val screen = { mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) } }
            val allLabels = { labels(main) }
            // "Episode One" alone is the expanded playbar's title (the collapsed one adds the date); the times once
            // the episode's progress is known.
            whileWaiting { "Episode One" !in screen() || "Pause" !in allLabels() || screen().none { it.matches(Regex("\\d\\d:\\d\\d")) && it != "00:00" } }
            val expanded = checkNotNull(node(main, "expanded_playbar")) { "the reworked playbar did not open" }
            shown = screen()
            labels = allLabels()
            // The skip button is My Radio's: on an episode it is faded out and disabled.
            skipEnabled = find(expanded) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "SKIP SONG" } == true }
                ?.let { skip -> generateSequence(skip) { it.parent }.any { it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config } } ?: false
            val labelled = { label: String -> checkNotNull(labelled(main, label)) { "no $label button" } }

            // The controls reach the player the media session drives (the controller shows a command's outcome at
            // once, before the session's player has carried it out; a slow machine takes seconds to).
            val device = GlobalContext.get().get<DevicePlayer>()
            click(labelled("Pause"))
            whileWaiting { device.playWhenReady }
            pausedByPlayButton = !device.playWhenReady
            // Each seek moves the player's position by its own step.
            seeks = seekSteps(device, { click(labelled("Skip forward 30 seconds")) }, { click(labelled("Skip back 10 seconds")) })
            whileWaiting { labelled(main, "Play") == null }
            click(labelled("Play"))
            whileWaiting { !device.playWhenReady }

            click(checkNotNull(find(expanded) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "1.0x" } == true }))
            whileWaiting(2_000) { ShadowDialog.getLatestDialog() == null }
            val speeds = (ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup)
                .let { findRoot(it) }!!.semanticsOwner.unmergedRootSemanticsNode
            click(checkNotNull(find(speeds) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "1.5x" } == true }))
            whileWaiting(3_000) { player.playbackSpeed != 1.5f }
            speed = player.playbackSpeed

            click(labelled("Sleep timer"))
            whileWaiting(2_000) { ShadowDialog.getLatestDialog() !is TimePickerDialog }
            val now = Calendar.getInstance()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            whileWaiting { device.playWhenReady && device.playbackState != Player.STATE_IDLE }
            stoppedBySleepTimer = !device.playWhenReady || device.playbackState == Player.STATE_IDLE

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
        assertTrue("the expanded playbar shows $shown", shown.containsAll(listOf("Episode One", "1 January 2026", "20:00")))
        assertTrue("the expanded playbar shows $shown", shown.any { it.matches(Regex("\\d\\d:\\d\\d")) && it != "00:00" && it != "20:00" })
        assertTrue("the play button of a playing episode is labelled $labels", "Pause" in labels && "Play" !in labels)
        assertFalse("an episode offers My Radio's skip", skipEnabled)
        assertTrue("the pause button did not pause", pausedByPlayButton)
        assertEquals("seek steps (ms) $seeks", listOf(30, -10), seeks.map { Math.round(it / 1000.0).toInt() })
        assertEquals(1.5f, speed)
        assertTrue("the sleep timer did not stop playback", stoppedBySleepTimer)
        assertEquals(Intent.ACTION_CHOOSER, shared?.action)
        assertTrue("close did not hide the bottom sheet", hidden)
        assertFalse(report.toString(), report.errors.any { "Exception" in it })
    }

    /** The content descriptions of every Compose node of [main]. */
    private fun labels(main: android.app.Activity): List<String> = mutableListOf<String>().also { out ->
        fun walk(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }; n.children.forEach(::walk) }
        node(main) { it.parent == null }?.let(::walk)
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
