package com.global.layout.domain.use_cases

import com.global.media_service.api.MediaSessionConnectionMedia3
import io.reactivex.rxjava3.core.Observable

/** Whether the player is playing, re-emitted on every playback state change. */
class GetStreamStatusUseCase(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
) {
    operator fun invoke(): Observable<Boolean> =
        mediaSessionConnection.playbackState
            .map { mediaSessionConnection.isPlaying }
            .distinctUntilChanged()
}
