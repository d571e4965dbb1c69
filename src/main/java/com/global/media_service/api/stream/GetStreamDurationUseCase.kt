package com.global.media_service.api.stream

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

/**
 * Returns the duration in milliseconds of the stream that streamIdentifier names.
 */
interface GetStreamDurationUseCase {
    operator fun invoke(streamIdentifier: StreamIdentifier): Long
}
