package com.global.media_service.impl.stream

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.stream.GetCurrentStreamStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/**
 * The id of the current stream with its state. While no identifiable stream is loaded the id is
 * empty and the state null.
 */
internal class GetCurrentStreamStatusUseCaseImpl(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val analyticsLogger: AnalyticsLogger,
) : GetCurrentStreamStatusUseCase {

    override fun invoke(): Flow<Pair<String, StreamStatus.State?>> =
        mediaSessionConnection.onStreamStatusChanged()
            .asFlow()
            .map { status ->
                val streamId = status.streamIdentifier.getIdOrNull()
                (streamId ?: "") to status.state.takeIf { streamId != null }
            }
            .catch { analyticsLogger.logException(it) }
}
