/*
 * Builds an ExoPlayer-backed block video player for a URL during composition. The player is
 * remembered per context and released when it leaves composition. Its media source is rebuilt
 * whenever the URL changes, using an HTTP data source wrapped in DefaultDataSource so that local
 * and content URIs load too.
 */
package com.global.videos.ui.block_view_player

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource

class ExoPlayerProvider : VideoPlayerProvider {
    @Composable
    override fun rememberVideoPlayerForURL(url: String): BlockVideoPlayer {
        val context = LocalContext.current
        val player = remember(context) { ExoPlayer.Builder(context).build() }
        // Setting the source does not prepare the player, so nothing loads until play() calls
        // prepare.
        LaunchedEffect(url) {
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(url))
                .build()
            val factory = DefaultHttpDataSource.Factory()
            val dataSourceFactory = DefaultDataSource.Factory(context, factory)
            val mediaSource =
                DefaultMediaSourceFactory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)
        }
        // This is keyed on the player, so a new context releases the old player before the new one
        // is used.
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        // A new wrapper is made on each recomposition, but data-class equality on the player keeps
        // the wrappers equal.
        return ExoplayerBlockVideoPlayer(player)
    }
}
