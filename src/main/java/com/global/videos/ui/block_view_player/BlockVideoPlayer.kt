/*
 * Defines the contract a block video player meets: composable rendering and observable playback
 * state, plus plain calls that start, loop, rewind and stop playback.
 */
package com.global.videos.ui.block_view_player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

interface BlockVideoPlayer {
    @Composable
    fun VideoView(context: Context, testTagPrefix: String)
    fun play()

    @Composable
    fun rememberPlaybackState(): MutableState<Int>
    fun repeatMode(isRepeatable: Boolean = false)
    fun reset()
    fun stop()
}
