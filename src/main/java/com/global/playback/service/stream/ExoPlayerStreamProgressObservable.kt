/*
 * Turns media-session stream status into a ticking stream of progress data for the player's
 * current stream. Every status change restarts the chain through switchMap: a playing or paused
 * status starts a timer whose ticks are mapped to duration and player position, and any other
 * status stops the ticks. The chain is built once in the constructor and shared, so subscribers
 * use one upstream subscription while any of them remain. The public property adapts it to RxJava
 * 3.
 */
package com.global.playback.service.stream

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.playback.api.streams.IStreamProgressObservable
import io.reactivex.Observable

internal class ExoPlayerStreamProgressObservable(
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val audioPlayerConnection: AudioPlayerConnectionMedia3,
    private val progressTimer: ProgressTimer,
    private val streamDurationUseCase: GetStreamDurationUseCase,
    private val schedulerProvider: SchedulerProvider
) : IStreamProgressObservable {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val progressObservable = mediaSessionConnection
        .onStreamStatusChanged()
        .toRx2Observable()
        .switchMap {
            // A paused stream still emits ticks, so subscribers keep receiving the held position.
            if (it.isPlaying or (it.state == StreamStatus.State.PAUSED)) {
                // The identifier is captured here because the inner map's it is the tick, not the
                // status.
                val idToGetEpisodeFor = it.streamIdentifier

                // Each tick reads the player's position and duration; the media controller answers on the main
                // thread only.
                progressTimer
                    .startProgressTimeMonitor(schedulerProvider.background.toRx2Scheduler())
                    .observeOn(schedulerProvider.main.toRx2Scheduler())
                    .map {
                        // The duration is read again on every tick, so a value that changes later
                        // is picked up.
                        val duration =
                            streamDurationUseCase(idToGetEpisodeFor)
                                .toInt()

                        val secondaryProgress = 0

                        IStreamProgressObservable.StreamProgressData(
                            duration = duration,
                            liveProgress = secondaryProgress,
                            userProgress = audioPlayerConnection.getCurrentPositionMs().toInt()
                        )
                    }
            } else {
                // Any other state emits nothing, and switchMap disposes the previous timer, so
                // progress stops.
                Observable.empty()
            }
        }
        .share()

    override val streamProgressObservable: io.reactivex.rxjava3.core.Observable<IStreamProgressObservable.StreamProgressData>
        get() = progressObservable.toRx3Observable()

}
