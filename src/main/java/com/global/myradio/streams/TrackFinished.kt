package com.global.myradio.streams

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.playback.streams.StreamStatus
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamPlayer
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** The head track reached its fade-out point; [upcoming] is the track to fade in. */
data class TrackFinishedEvent(val finished: MyRadioTrackDTO, val upcoming: MyRadioTrackDTO)

private const val POSITION_CHECK_MS = 500L

/**
 * Once the listener has accepted My Radio, emits each time the playing head track reaches its
 * crossfade point (its end when it has none) while a next track waits in the playlist.
 */
fun onTrackFinished(
    acceptedComplianceObservable: Observable<Boolean>,
    playlistObservable: Observable<List<MyRadioTrackDTO>>,
    player: IStreamPlayer,
    mediaSession: MediaSessionConnectionMedia3,
): Observable<TrackFinishedEvent> =
    acceptedComplianceObservable.take(1).switchMap {
        playlistObservable
            .filter { tracks -> tracks.size > 1 }
            .map { tracks -> TrackFinishedEvent(tracks[0], tracks[1]) }
            .distinctUntilChanged { event -> event.finished.id }
            .switchMap { event ->
                val fadePoint = event.finished.crossfadeTimestamp().takeIf { it > 0 }?.toLong() ?: event.finished.durationMs
                mediaSession.onStreamStatusChanged()
                    .map { status -> status.state == StreamStatus.State.PLAYING }
                    .distinctUntilChanged()
                    .switchMap { playing ->
                        if (playing) Observable.interval(POSITION_CHECK_MS, TimeUnit.MILLISECONDS, player.getScheduler()) else Observable.empty()
                    }
                    .filter { player.getCurrentPositionMs() >= fadePoint }
                    .take(1)
                    .map { event }
            }
    }
