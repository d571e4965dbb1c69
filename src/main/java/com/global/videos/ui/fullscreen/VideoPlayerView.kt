package com.global.videos.ui.fullscreen

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import com.global.navigation.links.VideoType
import com.global.player.R

/**
 * The full-screen player's view: its controls show on their own and hide after 5 s, the close
 * button calls [onClose], and only an on-demand video gets the seek controls.
 */
internal fun VideoPlayerView(context: Context, videoType: VideoType, onClose: () -> Unit): PlayerView {
    val playerView = LayoutInflater.from(context).inflate(R.layout.view_fullscreen_player, null) as PlayerView
    playerView.useController = true
    playerView.controllerAutoShow = true
    playerView.controllerShowTimeoutMs = 5000
    // Lookups are null-safe, so a layout without the close button or the controller layout still
    // inflates.
    playerView.findViewById<ImageView>(R.id.close_video_button)?.setOnClickListener { onClose() }
    playerView.findViewById<LinearLayout>(R.id.exo_controller_layout)?.isVisible = videoType == VideoType.ON_DEMAND
    return playerView
}

/**
 * Shows the shared video player in this view; the controls are off until the player is ready and
 * while the autoplay overlay covers it.
 */
internal fun PlayerView.bind(viewModel: FullScreenVideoViewModel, isVideoPlayerReady: Boolean, hasOverlay: Boolean) {
    viewModel.exoPlayerManager.attachExoPlayerView(this)
    useController = isVideoPlayerReady && !hasOverlay
}
