package com.global.media_service.impl.player

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.api.player.DevicePlayer

/**
 * The device's ExoPlayer as the session's local player. Every call goes to [exoPlayer] except the
 * seeks, which stay a playback buffer away from the live edge for streams that need it, and the
 * position of a live stream started from the car, which is the offset the car asked for.
 */
class ExoPlayerWrapper private constructor(
    val exoPlayer: ExoPlayer,
    private val includePlaybackBuffer: IncludePlaybackBufferUseCase,
) : DevicePlayer, Player by exoPlayer {

    constructor(
        context: Context,
        schedulers: SchedulerProvider,
        includePlaybackBuffer: IncludePlaybackBufferUseCase,
    ) : this(
        ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true,
            )
            // The steps the players' seek buttons name ("Skip forward 30 seconds", "Skip back 10 seconds").
            .setSeekForwardIncrementMs(30_000L)
            .setSeekBackIncrementMs(10_000L)
            .build(),
        includePlaybackBuffer,
    )

    /**
     * The type of the last prepared stream.
     */
    var lastStreamType: StreamType? = null

    /**
     * The position a car gave for the live stream it started; negative when none was given.
     */
    var liveStreamCarOffset: Long = -1L

    /**
     * True only for LIVE and LIVE_RESTART, set on every prepare.
     */
    var shouldIncludePlaybackBuffer = false

    override fun getAudioSessionId(): Int = exoPlayer.audioSessionId

    override fun seekTo(positionMs: Long) = exoPlayer.seekTo(withinPlaybackBuffer(positionMs))

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) =
        exoPlayer.seekTo(mediaItemIndex, withinPlaybackBuffer(positionMs))

    override fun getCurrentPosition(): Long =
        if (lastStreamType == StreamType.LIVE && liveStreamCarOffset >= 0) {
            liveStreamCarOffset
        } else {
            exoPlayer.currentPosition
        }

    /**
     * Stops playback before clearing the playlist.
     */
    fun reset() {
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    /**
     * With a known duration, the target is kept at least one playback buffer before the end, so a
     * seek to the live edge still has media to play.
     */
    private fun withinPlaybackBuffer(positionMs: Long): Long {
        val duration = exoPlayer.duration
        if (!shouldIncludePlaybackBuffer || duration == C.TIME_UNSET) return positionMs
        val latest = (duration - includePlaybackBuffer()).coerceAtLeast(0L)
        return positionMs.coerceIn(0L, latest)
    }
}
