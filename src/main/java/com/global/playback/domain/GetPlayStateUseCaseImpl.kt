/*
 * Derives a play state for one playable from the media session's stream-status updates. Statuses
 * for the playable's own stream are translated by toPlayState, any other stream reads as IDLE, and
 * consecutive duplicates are suppressed.
 */
package com.global.playback.domain

import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.domain.PlayState
import com.global.playback.api.domain.Playable
import io.reactivex.rxjava3.core.Observable

internal class GetPlayStateUseCaseImpl(
    private val mediaSessionConnection: MediaSessionConnectionMedia3
) : GetPlayStateUseCase {

    override fun invoke(playable: Playable): Observable<PlayState> =
        mediaSessionConnection.onStreamStatusChanged()
            .map { streamStatus ->
                when {
                    // When another stream's status arrives, this playable reports IDLE, even if
                    // its own last state was PLAYING.
                    playable.matches(streamStatus.streamIdentifier) -> {
                        streamStatus.state.toPlayState()
                    }

                    else -> PlayState.IDLE
                }
            }
            .distinctUntilChanged()
}

/**
 * Only BUFFERING becomes LOADING and PLAYING stays PLAYING. Paused, stopped and unknown all
 * collapse to IDLE, so callers cannot tell them apart.
 */
fun StreamStatus.State.toPlayState(): PlayState = when (this) {
    StreamStatus.State.IDLE -> PlayState.IDLE
    StreamStatus.State.BUFFERING -> PlayState.LOADING
    StreamStatus.State.PLAYING -> PlayState.PLAYING
    StreamStatus.State.PAUSED -> PlayState.IDLE
    StreamStatus.State.STOPPED -> PlayState.IDLE
    StreamStatus.State.UNKNOWN -> PlayState.IDLE
}
