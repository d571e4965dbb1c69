/*
 * Implements VideoPlayer without playing any media, so screens and tests can drive a player whose
 * state is plain Compose state. It keeps a playback state code and a playing flag; play, stop,
 * pause and reset all set the code to ready and differ only in the flag, while setBuffering and
 * setReady let callers move the code directly. The remember functions expose these values as
 * State, so composables reading them recompose on each change. VideoViewInternal draws a gray 16:9
 * box whose tagged text names the current state.
 */
package com.global.videos.ui.player.fake

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.VideoPlayerParams

class FakeVideoPlayer : VideoPlayer(VideoPlayerParams.VIDEO_PARAMS_STANDARD) {

    /**
     * Starts at idle and stays there until play, stop, reset or setReady runs; nothing in this
     * class sets the ended code.
     */
    private val playbackState = mutableStateOf(INITIAL_VALUE)
    private val isPlaying = mutableStateOf(false)

    fun setBuffering() {
        playbackState.value = STATE_BUFFERING
    }

    fun setReady() {
        playbackState.value = STATE_READY
    }

    /**
     * Position is always 0 and seekTo ignores its argument, so a seek is never reflected here.
     */
    override fun currentPosition(): Long =
        0L

    override fun seekTo(positionMs: Long) {
        // nothing to do
    }

    override fun play() {
        setReady()
        isPlaying.value = true
    }

    override fun stop() {
        setReady()
        isPlaying.value = false
    }

    override fun pause() {
        // Pause behaves like stop: the code becomes ready and the flag false.
        stop()
    }

    override fun reset() {
        setReady()
        isPlaying.value = false
    }

    @Composable
    override fun rememberIsActive(): State<Boolean> {
        // The derived state reads the mutable state, so it updates whenever the code changes;
        // remember keeps one derived instance per call site.
        return remember { derivedStateOf { playbackState.value == STATE_READY } }
    }

    @Composable
    override fun rememberIsBuffering(): State<Boolean> {
        return remember { derivedStateOf { playbackState.value == STATE_BUFFERING } }
    }

    @Composable
    override fun rememberIsPlaying() =
        isPlaying

    @Composable
    override fun VideoViewInternal(modifier: Modifier, testTag: String, onClick: () -> Unit) {


        val defaultModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16.0f / 9.0f)

        Box(
            modifier = defaultModifier
                .background(Color.Gray)
            ,
            contentAlignment = Alignment.Center,
        ) {

            // Reading both states during composition subscribes this box, so the label refreshes
            // after any call above.
            val textValue = when (playbackState.value) {
                STATE_IDLE -> "Video Player: IDLE"
                STATE_BUFFERING -> "Video Player: BUFFERING"
                // For example, after play the code is 3 and the flag true, giving PLAYING; after
                // pause the code is still 3, giving STOPPED.
                STATE_READY -> if (isPlaying.value) "Video Player: PLAYING" else "Video Player: STOPPED"
                STATE_ENDED -> "Video Player: ENDED"
                else -> "Video Player: UNKNOWN"
            }

            Text(
                text = textValue,
                modifier = Modifier.align(Alignment.TopStart).testTag(FakeVideoPlayerProvider.playerTestTag(testTag)),
            )
        }
    }


    companion object {
        // playback state codes
        private const val STATE_IDLE = 1
        private const val STATE_BUFFERING = 2
        private const val STATE_READY = 3
        private const val STATE_ENDED = 4

        private const val INITIAL_VALUE = STATE_IDLE
    }

}
