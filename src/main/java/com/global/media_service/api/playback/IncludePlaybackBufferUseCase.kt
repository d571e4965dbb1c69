package com.global.media_service.api.playback

/**
 * Returns how many milliseconds to step back so a seek lands inside the playback buffer.
 */
interface IncludePlaybackBufferUseCase {
    operator fun invoke(): Long
}
