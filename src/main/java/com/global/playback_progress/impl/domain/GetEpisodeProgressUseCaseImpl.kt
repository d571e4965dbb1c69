/*
 * Produces a stream of Progress for one episode by merging its stored position with live playback
 * progress. The stored position is paired with the caller's duration. Live progress flows only
 * while the media session reports this episode as playing or paused.
 */
package com.global.playback_progress.impl.domain

import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.domain.Progress
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import com.global.playback_progress.api.domain.GetEpisodeProgressUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetEpisodeProgressUseCaseImpl(
    private val positionsRepository: EpisodePositionsRepository,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val streamProgressObservable: IStreamProgressObservable
) : GetEpisodeProgressUseCase {

    override fun invoke(episodeId: String, episodeDurationMs: Long): Observable<Progress> =
        Observable.merge(
            positionsRepository.getEpisodePositionById(episodeId)
                .map { episodePosition -> Progress(episodePosition.positionMs, episodeDurationMs) }
                .toObservable(),
            mediaSessionConnection.onStreamStatusChanged()
                .map {
                    // Only podcast and catch-up streams carry an episode id. Any other model gives
                    // null, which never equals episodeId.
                    val currentEpisodeId = when (val model = it.streamIdentifier.model) {
                        is PodcastStreamModel -> model.data.id
                        is CatchUpStreamModel -> model.data.id
                        else -> null
                    }
                    currentEpisodeId == episodeId &&
                        it.state in setOf(StreamStatus.State.PLAYING, StreamStatus.State.PAUSED)
                }
                .distinctUntilChanged()
                .switchMap {
                    // Because of distinctUntilChanged, the live feed restarts only when this flag
                    // flips. A change from PLAYING to PAUSED keeps it true and leaves the feed
                    // running.
                    if (it) {
                        // skip(1) drops the first value after each switch to true. Live values use
                        // the stream's own duration, not episodeDurationMs.
                        streamProgressObservable.streamProgressObservable
                            .skip(1)
                            .map { streamProgressData ->
                                Progress(
                                    streamProgressData.userProgress.toLong(),
                                    streamProgressData.duration.toLong()
                                )
                            }
                    } else {
                        // never() emits nothing and never completes, so switchMap drops the live
                        // feed without completing the merged stream.
                        Observable.never<Progress>()
                    }
                }
        )
}
