/*
 * Shows a player's video surface in a full-width box and reacts to the player's playing and
 * buffering state. VideoView reads both states, fades the whole box out when an overlay is wanted
 * and the player is idle, and puts BufferingIndicator over the surface while it buffers.
 * BufferingIndicator dims the area and centres a spinner. It carries a test tag built from the
 * video id, so each video's indicator can be found on its own.
 */
package com.global.videos.ui.video_view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.zIndex
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.fake.FakeVideoPlayerProvider

@Composable
fun VideoView(
    modifier: Modifier = Modifier,
    playerModifier: Modifier = Modifier,
    player: VideoPlayer,
    showOverlay: Boolean = false,
    videoId: String,
) {
    val isPlaying by player.rememberIsPlaying()
    val isBuffering by player.rememberIsBuffering()
    // Alpha is 0 only when the overlay is wanted and the player is neither buffering nor playing.
    // For example, showOverlay true with both states false animates to 0, but starting to buffer
    // brings it back to 1 so the spinner stays visible.
    val alpha by animateFloatAsState(if (showOverlay && !isBuffering && !isPlaying) 0F else 1F, label = "alpha")
    Box(
        modifier
            .fillMaxWidth()
            .graphicsLayer { this.alpha = alpha },
    ) {
        // The indicator is emitted before the player, so only its zIndex keeps it drawn on top.
        if (isBuffering) BufferingIndicator(videoId)
        player.VideoView(modifier = playerModifier)
    }
}

@Composable
fun BufferingIndicator(
    videoId: String,
) {
    Box(
        modifier = Modifier
            // Keeps the overlay drawn above the player.
            .zIndex(1F)
            .fillMaxSize()
            .background(
                color = colorResource(R.color.transparent_black_percent_50),
                shape = RectangleShape,
            )
            .testTag(FakeVideoPlayerProvider.bufferingTestTag(videoId)),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .zIndex(2F)
                .align(Alignment.Center),
            color = DesignSystem.color.interactivePrimaryDefault,
        )
    }
}
