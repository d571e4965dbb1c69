/*
 * Provides a media-session custom action that steps through a fixed list of playback speeds.
 * getCustomAction shows an icon for the speed at speedIndex. onCustomAction moves to the next
 * speed, wrapping around at the end, and passes it to the handler. reset and update let outside
 * code keep speedIndex in step with a speed set elsewhere.
 */
package com.sylerio.audioservice.service.actions

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.sylerio.audioservice.R.drawable

internal class ChangePlaybackSpeedActionProvider(val handler: PlaybackActionsHandler) :
    MediaSessionConnector.CustomActionProvider {

    private companion object {
        const val CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED = "CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED"
    }

    private val playbackSpeedSequence = listOf(0.5f, 0.8f, 1f, 1.2f, 1.5f, 1.8f, 2f, 2.5f)

    /**
     * Index 2 is 1f, the normal speed, which is also the value reset restores.
     */
    private var speedIndex = 2

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        val currentSpeed = playbackSpeedSequence[speedIndex]
        // Exact float matching works here because currentSpeed always comes from the same list
        // literals.
        val speedIcon = when (currentSpeed) {
            0.5f -> drawable.ic_speed_05
            0.8f -> drawable.ic_speed_08
            1f -> drawable.ic_speed_1
            1.2f -> drawable.ic_speed_12
            1.5f -> drawable.ic_speed_15
            1.8f -> drawable.ic_speed_18
            2f -> drawable.ic_speed_2
            2.5f -> drawable.ic_speed_25
            else -> drawable.ic_speed
        }
        return PlaybackStateCompat.CustomAction
            .Builder(
                CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED,
                "Change playback speed",
                speedIcon
            ).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        speedIndex += 1
        // Wrap-around example: at index 7 (2.5f) the index becomes 8, which is out of range, so it
        // returns to 0 and the speed becomes 0.5f.
        val newPlaybackSpeed = if (speedIndex in playbackSpeedSequence.indices) {
            playbackSpeedSequence[speedIndex]
        } else {
            speedIndex = 0
            playbackSpeedSequence[speedIndex]
        }
        handler.setPlaybackSpeed(newPlaybackSpeed)
    }

    fun reset() {
        speedIndex = 2
    }

    /**
     * Only exact matches from the list move the index; a speed such as 1.1f leaves speedIndex
     * unchanged.
     */
    fun update(playbackSpeed: Float) {
        playbackSpeedSequence.indexOf(playbackSpeed)
            .takeIf { it != -1 }?.let { speedIndex = it }
    }
}
