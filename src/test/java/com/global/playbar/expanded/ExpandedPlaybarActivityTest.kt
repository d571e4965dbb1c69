package com.global.playbar.expanded

import android.app.Activity
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import com.global.collapsed.PlaybarTestSupport.click
import com.global.collapsed.PlaybarTestSupport.node
import com.global.collapsed.PlaybarTestSupport.seekSteps
import com.global.collapsed.PlaybarTestSupport.texts
import com.global.collapsed.PlaybarTestSupport.whileWaiting
import com.global.core.analytics.data.Subplatform
import com.global.expanded.storeFlagOn
import com.global.account_access.AccountAccessActivity
import com.global.feature_toggle.api.Feature
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.player.DevicePlayer
import com.global.play_data.data.GetPlayDataUseCase
import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import com.sylerio.guacamole.WallClockAudioTrack
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The expanded player (the app's default, with the reworked playbar's flag off), opened by a tap on the
 * collapsed playbar of MainActivity while the stand-in's episode or station plays through the app's own
 * player (audio served on 127.0.0.1): it shows what plays (`target/expanded-*.png`), and its play/pause,
 * seek, sleep timer, share and close controls work, and on live Re-start and Live.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class ExpandedPlaybarActivityTest {

    @Test
    fun episodeShowsItselfAndItsControlsReachThePlayer() {
        var title = ""
        var overlaps = emptyList<String>()
        var faceColours = 0
        var pausedByPlayButton = false
        var seeks = emptyList<Long>()
        var stoppedBySleepTimer = false
        var replayedFromNotification = false
        var shared: Intent? = null
        var closed = false
        val report = openExpanded(play = {
            val koin = GlobalContext.get()
            val episode = koin.get<GetPlayDataUseCase>()("episode-1").blockingGet()
            koin.get<PlayUseCaseFactory>().getPlayUseCase(episode)(episode, Subplatform.APP).subscribe()
        }, png = "expanded-episode") { expanded, player ->
            title = text(expanded, R.id.playbar_title)
            overlaps = overlapping(expanded)
            val view = { id: Int -> expanded.findViewById<View>(id)!! }
            // An icon-only control's placeholder face carries its word, so it is not one solid colour.
            faceColours = (view(R.id.seek_back) as ImageView).drawable.toBitmap().let { b -> (0 until b.width * b.height).map { b.getPixel(it % b.width, it / b.width) }.toSet().size }
            // The controls reach the player the media session drives (the controller shows a command's outcome at
            // once, before the session's player has carried it out; a slow machine takes seconds to).
            val device = GlobalContext.get().get<DevicePlayer>()
            view(R.id.play_button).performClick()
            whileWaiting { device.playWhenReady }
            pausedByPlayButton = !device.playWhenReady
            // Each seek moves the player's position by its own step.
            seeks = seekSteps(device, { view(R.id.seek_forward).performClick() }, { view(R.id.seek_back).performClick() })
            view(R.id.play_button).performClick()
            whileWaiting { !device.playWhenReady }

            // The sleep timer set to now runs out at once and stops playback.
            view(R.id.sleep_timer_image).performClick()
            val now = Calendar.getInstance()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            whileWaiting { device.playWhenReady && device.playbackState != Player.STATE_IDLE }
            stoppedBySleepTimer = !device.playWhenReady || device.playbackState == Player.STATE_IDLE
            // The notification's Play, sent to the media service as the system sends it, plays the episode again.
            val notifications = { shadowOf(expanded.getSystemService(NotificationManager::class.java)).allNotifications.flatMap { it.actions.orEmpty().toList() } }
            whileWaiting(5_000) { notifications().none { "${it.title}" == "Play" } }
            val play = notifications().first { "${it.title}" == "Play" }.actionIntent
            checkNotNull(AppStarter.mediaService).onStartCommand(shadowOf(play).savedIntent, 0, 1)
            whileWaiting(15_000) { !device.isPlaying }
            replayedFromNotification = device.isPlaying && notifications().any { "${it.title}" == "Pause" }

            shared = share(expanded)
            closed = close(expanded)
        }
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals("Episode One", title)
        assertEquals("views lying over one another", emptyList<String>(), overlaps)
        assertTrue("the rewind button's face is one solid colour", faceColours > 1)
        assertTrue("the play button did not pause", pausedByPlayButton)
        assertEquals("seek steps (ms) $seeks", listOf(30, -10), seeks.map { Math.round(it / 1000.0).toInt() })
        assertTrue("the sleep timer did not stop playback", stoppedBySleepTimer)
        assertTrue("the notification's Play did not play the episode again", replayedFromNotification)
        assertEquals(Intent.ACTION_CHOOSER, shared?.action)
        assertTrue("close did not close the expanded player", closed)
    }

    @Test
    @Config(shadows = [WallClockAudioTrack::class])
    fun liveStationShowsTheShowOnAirSkipAsksForSignInSharesAndCloses() {
        // A live station's share item shows with its flag on.
        storeFlagOn(Feature.SHARE_CONTENT_LIVE_RADIO.key)
        var shown = emptyList<String>()
        var shareVisible = false
        var skipShown = false
        var gate: String? = null
        var shared: Intent? = null
        var restarted = emptyList<String>()
        var backToLive = emptyList<String>()
        var closed = false
        // Audio at the wall clock's pace (till the start ends): Robolectric's audio track plays a stream as fast as it
        // comes, so the restart ran past its first seconds before it was read and the station flipped between buffering
        // and playing.
        WallClockAudioTrack.atWallClock = true
        val report = openExpanded(play = {
            GlobalContext.get().get<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>())(FavouriteBrand(id = 1), Subplatform.APP).subscribe()
        }, png = "expanded-live") { expanded, player ->
            whileWaiting { "PLAYING" !in shownTexts(expanded) }
            shown = shownTexts(expanded)
            shareVisible = expanded.findViewById<Toolbar>(R.id.toolbar)!!.menu.getItem(0).isVisible
            // Skip on live (its brand has My Radio), signed out with the gate on: the account gate.
            val skip = expanded.findViewById<View>(R.id.skip_track)!!
            whileWaiting { !skip.isShown }
            skipShown = skip.isShown
            skip.performClick()
            whileWaiting(3_000) { shadowOf(expanded).peekNextStartedActivity() == null }
            gate = shadowOf(expanded).nextStartedActivity?.component?.className
            shared = share(expanded)
            // Re-start plays the show's restart from its start, under the show and the track its stream names; Live then
            // plays the station again.
            var status: StreamStatus? = null
            player.onStreamStatusChanged().subscribe { status = it }
            val restart = { "${status?.streamIdentifier?.streamType} ${status?.state} ${player.currentPositionMs < 10_000}" }
            expanded.findViewById<View>(R.id.previous_start)!!.performClick()
            whileWaiting { !shownTexts(expanded).containsAll(listOf("REPLAY", "Sunrise")) || restart() != "LIVE_RESTART PLAYING true" }
            restarted = shownTexts(expanded) + restart()
            AppStarter.writePng(expanded.window.decorView, File("target/expanded-live-restart.png"), AppStarter.Report())
            expanded.findViewById<View>(R.id.next_live)!!.performClick()
            whileWaiting { !player.isPlaying || "PLAYING" !in shownTexts(expanded) }
            backToLive = shownTexts(expanded).takeIf { player.isPlaying }.orEmpty()
            closed = close(expanded)
        }
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("after Re-start: $restarted", restarted.containsAll(
            listOf("Restarted on Station North", "REPLAY", "North Breakfast", "Sunrise", "The Early Birds", "LIVE_RESTART PLAYING true")))
        assertTrue("after Live: $backToLive", backToLive.containsAll(listOf("Live on Station North", "PLAYING", "North Breakfast")))
        assertTrue("no share item", shareVisible)
        assertTrue("no skip on live", skipShown)
        assertEquals(AccountAccessActivity::class.java.name, gate)
        // The show on air (from the stand-in's now-playing data) under the station's header, with the live badge.
        assertTrue("shown: $shown", shown.containsAll(listOf("Live on Station North", "PLAYING", "North Breakfast", "6am - 10am")))
        assertEquals(Intent.ACTION_CHOOSER, shared?.action)
        assertTrue("close did not close the expanded player", closed)
    }

    @Test
    fun skipOnLiveClosesIntoTheWelcomeToMyRadioWhoseBackToLiveReturnsToLive() {
        // Stand-in data whose config has no sign-in gate (every visit free).
        val data = Files.createTempDirectory("backend").toFile()
        File("stubs/backend").copyRecursively(data, overwrite = true)
        File(data, "config.json").run { writeText(readText().replace("\"free_visits\": 3", "\"free_visits\": -1")) }
        System.setProperty("appstart.backend", data.path)
        var closed = false
        var welcome = emptyList<String>()
        val types = mutableListOf<StreamType>()
        val report = try {
            openExpanded(play = {
                GlobalContext.get().get<PlayUseCase<FavouriteBrand>>(named<FavouriteBrand>())(FavouriteBrand(id = 1), Subplatform.APP).subscribe()
            }, png = "expanded-live-skip", atClosed = { main ->
                val multiplexer = GlobalContext.get().get<IStreamMultiplexer>()
                val type = { multiplexer.streamInfo.streamIdentifier.streamType }
                val dialog = { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("MyRadioComplianceDialog")?.view }
                whileWaiting(realTime = true) { dialog() == null || type() != StreamType.MYRADIO }
                types += type()
                welcome = mutableListOf<String>().also { out -> dialog()?.let { AppStarter.collectText(it, out) } }
                dialog()?.let { AppStarter.writePng(it.rootView, File("target/expanded-live-welcome.png"), AppStarter.Report()) }
                dialog()?.findViewById<View>(R.id.myradio_compliance_reject)?.performClick()
                whileWaiting(5_000, realTime = true) { type() != StreamType.LIVE }
                types += type()
            }) { expanded, _ ->
                val skip = expanded.findViewById<View>(R.id.skip_track)!!
                whileWaiting { !skip.isShown }
                AppStarter.writePng(expanded.window.decorView, File("target/expanded-live-skip.png"), AppStarter.Report())
                skip.performClick()
                whileWaiting(5_000) { !expanded.isFinishing }
                closed = expanded.isFinishing
            }
        } finally {
            System.clearProperty("appstart.backend")
            data.deleteRecursively()
        }
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertTrue("skip did not close the expanded player", closed)
        // The main screen shows the brand's welcome to My Radio; its "Back to live radio" goes back to live.
        assertTrue("$welcome", welcome.containsAll(listOf("My Station North", "Switch to My Radio", "Back to live radio")))
        assertEquals(listOf(StreamType.MYRADIO, StreamType.LIVE), types)
    }

    /**
     * Starts the app, plays, taps the collapsed playbar and runs [atExpanded] on the expanded player it opens, then
     * [atClosed] on the main screen once the player's result reached it (as the system hands it back).
     */
    private fun openExpanded(
        play: () -> Unit,
        png: String,
        atClosed: (Activity) -> Unit = {},
        atExpanded: (Activity, MediaSessionConnectionMedia3) -> Unit,
    ) =
        AppStarter.start(atMain = { main ->
            // Frames only as the clock moves: a buffering spinner animates without end (see CollapsedPlaybarTest).
            ShadowChoreographer.setPaused(true)
            val player = GlobalContext.get().get<MediaSessionConnectionMedia3>()
            play()
            whileWaiting { !player.isPlaying || texts(node(main, "collapsed_playbar")).isEmpty() }
            click(checkNotNull(node(main, "collapsed_playbar")) { "no collapsed playbar on the main screen" })
            var opened: Intent? = null
            // Screens the main screen opened on its own (e.g. the notifications opt-in) come first.
            whileWaiting(3_000) {
                opened = generateSequence { shadowOf(main).nextStartedActivity }
                    .firstOrNull { it.component?.className == ExpandedPlaybarActivity::class.java.name }
                opened == null
            }
            val controller = Robolectric.buildActivity(ExpandedPlaybarActivity::class.java, checkNotNull(opened)).setup()
            val expanded = controller.get()
            whileWaiting { text(expanded, R.id.playbar_title).isEmpty() || expanded.window.decorView.width == 0 }
            AppStarter.writePng(expanded.window.decorView, File("target/$png.png"), AppStarter.Report())
            atExpanded(expanded, player)
            controller.pause().stop().destroy()
            shadowOf(main).receiveResult(opened!!, shadowOf(expanded).resultCode, shadowOf(expanded).resultIntent)
            atClosed(main)
        })

    /** The pairs of the screen's shown views (the hero card as one) that cover one another. */
    private fun overlapping(expanded: Activity): List<String> {
        val ids = listOf(R.id.toolbar, R.id.now_playing_card, R.id.playbar_badges, R.id.playbar_title, R.id.playbar_subtitle_1,
            R.id.playbar_subtitle_2, R.id.seek_bar, R.id.slider_current_time, R.id.slider_end_time, R.id.previous_start, R.id.seek_back,
            R.id.play_button, R.id.seek_forward, R.id.skip_track, R.id.next_live, R.id.sleep_timer_image, R.id.playback_speed_button,
            R.id.hd_audio, R.id.cast_button, R.id.playbar_action_button)
        val shown = ids.map { expanded.findViewById<View>(it)!! }.filter { it.isShown && it.width > 0 && it.height > 0 }.map { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            expanded.resources.getResourceEntryName(view.id) to android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        return shown.flatMapIndexed { i, (name, rect) -> shown.drop(i + 1).filter { android.graphics.Rect.intersects(rect, it.second) }.map { "$name/${it.first}" } }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun shownTexts(activity: Activity) = mutableListOf<String>().also { AppStarter.collectText(activity.window.decorView, it) }

    /** The toolbar's share item: the share sheet it opens. */
    private fun share(expanded: Activity): Intent? {
        val toolbar = expanded.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        whileWaiting(3_000) { shadowOf(expanded).peekNextStartedActivity() == null }
        return shadowOf(expanded).nextStartedActivity
    }

    /** The toolbar's close button: whether the screen finished. */
    private fun close(expanded: Activity): Boolean {
        val toolbar = expanded.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it.contentDescription == expanded.getString(R.string.close) }.performClick()
        whileWaiting(5_000) { !expanded.isFinishing }
        return expanded.isFinishing
    }
}
