package com.global.media_service.impl.player

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase

/**
 * Loads a live restart stream and moves to the requested position once the stream's window is
 * known, a playback buffer earlier so playback can start straight away.
 */
class LiveRestartSeeker(
    private val includePlaybackBuffer: IncludePlaybackBufferUseCase,
) {
    private var player: ExoPlayer? = null
    private var pendingSeek: Player.Listener? = null

    fun load(exoPlayer: ExoPlayer, source: MediaSource, startPositionMs: Long) {
        clear()
        exoPlayer.setMediaSource(source)
        // Without a position the stream starts where the player puts it.
        if (startPositionMs <= 0) return

        val listener = object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                if (timeline.isEmpty) return
                clear()
                exoPlayer.seekTo((startPositionMs - includePlaybackBuffer()).coerceAtLeast(0L))
            }
        }
        player = exoPlayer
        pendingSeek = listener
        exoPlayer.addListener(listener)
    }

    /**
     * Drops a seek that has not happened yet.
     */
    fun clear() {
        pendingSeek?.let { listener -> player?.removeListener(listener) }
        pendingSeek = null
        player = null
    }
}
