package com.global.media_service

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.global.cast.GlobalMediaIntentReceiver
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.impl.MediaService
import com.global.media_service.impl.actions.CustomActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * While an episode plays through the app's media session: the media notification shows it,
 * headphones coming out pause it (keeping its place), and a media button (the manifest's
 * receiver) resumes it; another app's media controller pauses, resumes and skips it forward
 * through the session.
 */
@RunWith(RobolectricTestRunner::class)
class MediaControlsTest {
    private val wiring = MediaAppWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun notificationHeadphonesAndMediaButton() {
        val connection = wiring.start().koin.get<MediaSessionConnectionMedia3>()
        wiring.playEpisode("episode-1")
        val notificationManager = shadowOf(wiring.app.getSystemService(NotificationManager::class.java))
        wiring.whileWaiting { notificationManager.allNotifications.none { it.extras.getCharSequence("android.title")?.toString() == "Episode One" } }
        val notifications = notificationManager.allNotifications
        assertTrue("no media notification: $notifications", notifications.any { it.extras.getCharSequence("android.title")?.toString() == "Episode One" })

        // Headphones come out once the episode has played some.
        wiring.whileWaiting { connection.currentPositionMs <= 0 }
        wiring.app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        wiring.whileWaiting { connection.isPlaying || connection.player?.playWhenReady == true }
        assertFalse(connection.player!!.playWhenReady)
        assertTrue(connection.currentPositionMs > 0)

        // The manifest's media button receiver, as the system hands it a press.
        val button = Intent(Intent.ACTION_MEDIA_BUTTON)
        val receivers = wiring.app.packageManager.queryBroadcastReceivers(Intent(button).setPackage(wiring.app.packageName), 0)
        assertEquals(listOf(GlobalMediaIntentReceiver::class.java.name), receivers.map { it.activityInfo.name })
        GlobalMediaIntentReceiver().onReceive(wiring.app, button)
        wiring.whileWaiting { connection.player?.playWhenReady != true }
        // Resumed: the press reached the session's player (it plays again once it has buffered).
        assertTrue(connection.player!!.playWhenReady)
    }

    @Test
    fun controllerPausesResumesAndSkipsForward() {
        val connection = wiring.start().koin.get<MediaSessionConnectionMedia3>()
        wiring.playEpisode("episode-1")
        // Another app's controller (a watch, a car, the system's media controls) on the service's session.
        val token = SessionToken(wiring.app, ComponentName(wiring.app, MediaService::class.java))
        val future = MediaController.Builder(wiring.app, token).buildAsync()
        wiring.whileWaiting { !future.isDone }
        val controller = future.get()
        try {
            controller.pause()
            wiring.whileWaiting { connection.isPlaying }
            assertFalse(connection.isPlaying)
            controller.play()
            wiring.whileWaiting { !connection.isPlaying }
            assertTrue(connection.isPlaying)

            val fastForward = checkNotNull(CustomActionButton.FastForward.commandButton.sessionCommand)
            assertTrue(controller.isSessionCommandAvailable(fastForward))
            val before = connection.currentPositionMs
            controller.sendCustomCommand(fastForward, Bundle.EMPTY)
            wiring.whileWaiting { connection.currentPositionMs < before + 10_000 }
            assertTrue("at ${connection.currentPositionMs}, before $before", connection.currentPositionMs >= before + 10_000)
        } finally {
            controller.release()
        }
    }
}
