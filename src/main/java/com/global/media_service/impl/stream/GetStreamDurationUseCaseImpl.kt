package com.global.media_service.impl.stream

import androidx.media3.common.C
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isSeekable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase

/**
 * The duration the session's player reports. Streams that cannot be sought, such as live radio,
 * and items whose duration is not known yet give 0.
 */
internal class GetStreamDurationUseCaseImpl(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
) : GetStreamDurationUseCase {

    override fun invoke(streamIdentifier: StreamIdentifier): Long {
        if (!streamIdentifier.streamType.isSeekable) return 0L
        val duration = mediaSessionConnection.contentDuration ?: return 0L
        return if (duration == C.TIME_UNSET || duration < 0) 0L else duration
    }
}
