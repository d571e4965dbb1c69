package com.global.media_service.impl.playback

import androidx.media3.exoplayer.DefaultLoadControl
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase

/**
 * A seek has to leave the player as much media as it buffers before it starts playing, so the
 * step back is the player's playback buffer.
 */
internal class IncludePlaybackBufferUseCaseImpl : IncludePlaybackBufferUseCase {
    override fun invoke(): Long = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS.toLong()
}
