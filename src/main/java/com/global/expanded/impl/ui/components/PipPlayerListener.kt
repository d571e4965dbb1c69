/*
 * Keeps a Compose boolean state equal to whether the player counts as playing: play-when-ready set
 * and the playback state neither idle nor ended.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal class PipPlayerListener(val player: Player, val state: MutableState<Boolean>) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Both callbacks re-read the player itself instead of their arguments, so the result
        // matches whichever change arrives first.
        state.value = player.playWhenReady &&
                player.playbackState != Player.STATE_IDLE &&
                player.playbackState != Player.STATE_ENDED
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        state.value = player.playWhenReady &&
                player.playbackState != Player.STATE_IDLE &&
                player.playbackState != Player.STATE_ENDED
    }
}
