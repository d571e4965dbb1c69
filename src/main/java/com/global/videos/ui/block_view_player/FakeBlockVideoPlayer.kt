/*
 * Simulates a video player for UI tests by keeping a playing flag and a playback state in Compose
 * state and rendering them as a text label in a 16:9 gray box. The control calls move the state to
 * READY and set or clear the flag. setBuffering and setReady let a test drive state changes
 * directly. Because VideoView reads both states, any change recomposes the label, and tests find
 * it through the tag built from the given prefix.
 */
package com.global.videos.ui.block_view_player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.media3.common.Player

/**
 * A fake Player that shows its simulated state as text tagged with a Compose TestTag
 */
internal class FakeBlockVideoPlayer : BlockVideoPlayer {

    /**
     * Held as Compose state so that writes from play or stop recompose VideoView.
     */
    private val playing = mutableStateOf(false)
    private val playbackState = mutableStateOf(Player.STATE_IDLE)

    @Composable
    override fun VideoView(context: Context, testTagPrefix: String) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9)
            .background(Color.Gray)) {
            Text(
                text = when(playbackState.value){
                    Player.STATE_IDLE -> "Video Player: IDLE"
                    Player.STATE_BUFFERING -> "Video Player: BUFFERING"
                    // READY splits on the flag, so play() shows PLAYING and stop() shows STOPPED.
                    // setBuffering leaves the flag untouched, so a later setReady restores the
                    // earlier label.
                    Player.STATE_READY -> if (playing.value) "Video Player: PLAYING" else "Video Player: STOPPED"
                    Player.STATE_ENDED -> "Video Player: ENDED"
                    else -> "Video Player: UNKNOWN"
                }, modifier = Modifier
                    .align(Alignment.Center)
                    .testTag(FakeVideoPlayerProvider.playerTestTag(testTagPrefix)))
        }
    }

    // Control Media Items

    override fun play() {
        setReady()
        playing.value = true
    }

    override fun stop() {
        setReady()
        playing.value = false
    }

    /**
     * Ends in the same state as stop(): READY and not playing.
     */
    override fun reset() {
        setReady()
        playing.value = false
    }

    // Optional Player Settings

    override fun repeatMode(isRepeatable: Boolean) {
        // Only moves the state to READY. isRepeatable does not change the label.
        setReady()
    }

    // Notify when Buffers

    fun setBuffering(){
        playbackState.value = Player.STATE_BUFFERING
    }

    fun setReady(){
        playbackState.value = Player.STATE_READY
    }

    // Notify current Player States

    @Composable
    override fun rememberPlaybackState(): MutableState<Int> {
        // Returns the same state object on every call, so writes through it change what VideoView
        // displays.
        return playbackState
    }
}
