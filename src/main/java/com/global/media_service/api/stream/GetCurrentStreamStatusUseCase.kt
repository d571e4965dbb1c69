/*
 * Declares a callable use case whose flow emits a string paired with a nullable stream state.
 */
package com.global.media_service.api.stream

import com.global.guacamole.playback.streams.StreamStatus
import kotlinx.coroutines.flow.Flow

interface GetCurrentStreamStatusUseCase {

    /**
     * Returns the current stream status.
     */
    operator fun invoke(): Flow<Pair<String, StreamStatus.State?>>
}
