package com.global.expanded

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.global.expanded.impl.ui.components.PipBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The picture-in-picture window's actions (the remote actions the expanded playbar's PiP controller
 * gives the window): each reaches the player through the manager's registered receiver, and the
 * middle action follows whether the player plays.
 */
@RunWith(RobolectricTestRunner::class)
class PictureInPictureActionsTest {

    @Test
    fun windowActionsReachThePlayer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val calls = mutableListOf<String>()
        val manager = PipBroadcastManager(object : PipBroadcastManager.PipActionHandler {
            override fun play() { calls += "play" }
            override fun pause() { calls += "pause" }
            override fun seekBack() { calls += "seek back" }
            override fun seekForward() { calls += "seek forward" }
        })
        manager.registerReceiver(context)

        manager.createPipActions(context, isPlaying = true).forEach { it.actionIntent.send() }
        shadowOf(Looper.getMainLooper()).idle()
        manager.createPipActions(context, isPlaying = false)[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("seek back", "pause", "seek forward", "play"), calls)
    }
}
