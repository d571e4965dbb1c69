package com.global.expanded

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.collapsed.StandInPlayer
import com.global.core.analytics.data.Subplatform
import com.global.feature_toggle.api.Feature
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import io.mockk.every
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Picture in picture from the player: with the reworked expanded playbar and its video layout on
 * (their two feature flags), the player's picture-in-picture button puts the screen in a PiP window,
 * whose play action reaches the media service's player. The media service is stood in for
 * (StandInPlayer), its player is a plain ExoPlayer; the device is given the PiP feature.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PictureInPictureFromPlayerTest {

    @Test
    fun thePlayersPipButtonOpensTheWindowAndItsActionsReachThePlayer() {
        storeFlagsOn(Feature.EXPANDED_PLAYBAR_REWORK.key, Feature.VIDEO_EXPANDED_PLAYBAR_LAYOUT.key)
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val player = StandInPlayer()
        var inPip = false
        var playing = false
        val report = AppStarter.start(overrides = player::modules, atMain = { main ->
            val video = ExoPlayer.Builder(main).build()
            every { player.session.player } returns video
            try {
                player.multiplexer.playPodcast(StandInPlayer.EPISODE, Subplatform.APP)
                whileWaiting { "Episode One" !in texts(node(main, "collapsed_playbar")).joinToString() }
                click(checkNotNull(node(main, "collapsed_playbar")))
                whileWaiting { players(main.window.decorView).isEmpty() }
                // A tap on the video shows its overlay with the full-screen and PiP buttons.
                tap(checkNotNull(players(main.window.decorView).firstOrNull()) { "no video player" })
                val pip = { node(main) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Picture in picture") == true } }
                whileWaiting(3_000) { pip() == null }
                click(checkNotNull(pip()) { "no picture-in-picture button" })
                whileWaiting(2_000) { !main.isInPictureInPictureMode }
                inPip = main.isInPictureInPictureMode

                main.sendBroadcast(Intent("com.global.expanded.impl.ui.PIP_INTENT_FILTER_ACTION").putExtra("com.global.expanded.impl.ui.PIP_ACTION", "Play"))
                whileWaiting(2_000) { !video.playWhenReady }
                playing = video.playWhenReady
            } finally {
                video.release()
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("the PiP button did not open the window", inPip)
        assertTrue("the window's play action did not reach the player", playing)
        assertFalse(report.toString(), report.errors.any { "Exception" in it })
    }

    private fun players(view: View): List<PlayerView> =
        (if (view is PlayerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { players(group.getChildAt(it)) } } ?: emptyList())

    /** A finger down and up in the middle of [view], dispatched from the window's root. */
    private fun tap(view: View) {
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val downAt = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            whileWaiting(100) { true }
        }
    }

    /** The flag service's stored answer (read when the app cannot reach the service) with [keys] on. */
    private fun storeFlagsOn(vararg keys: String) {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.sylerio.guacamole-dataDir").toFile()
        val variants = keys.joinToString(",") { "&quot;$it&quot;:{&quot;value&quot;:&quot;on&quot;}" }
        File(dataDir, "shared_prefs/amplitude-experiment-.xml").apply {
            parentFile.mkdirs()
            writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                    "    <string name=\"variants\">{$variants}</string>\n</map>\n",
            )
        }
    }
}
