/*
 * Turns stream status changes into a feed of playback position and duration samples. Each status
 * change goes through switchMap, which drops the previous timer subscription. A preloading status
 * then produces nothing. Any other status starts a new timer-driven mapping for that status's
 * stream identifier. The Rx2 pipeline is built once, when the object is constructed, and is
 * exposed to callers as an Rx3 observable.
 */
package com.sylerio.guacamole.playback.service.stream

import com.global.guacamole.playback.IStreamProgressObservable
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.stream.GetStreamDurationUseCase
import io.reactivex.Observable

internal class ExoPlayerStreamProgressObservable(
    streamStatusObservable: IStreamObservable,
    private val audioPlayerConnection: AudioPlayerConnection,
    private val progressTimer: ProgressTimer,
    private val getStreamDurationUseCase: GetStreamDurationUseCase
) : IStreamProgressObservable {

    private val progressObservable: Observable<IStreamProgressObservable.StreamProgressData> = h2.a.J(
        streamStatusObservable.onStreamStatusChanged()
            .toRx2Observable()
            .switchMap { streamStatus ->
                when (streamStatus.state) {
                    // A preloading status yields no samples, and because of switchMap it also
                    // cancels ticks for the previous stream, so progress stays silent until the
                    // next non-preloading status arrives.
                    StreamStatus.State.PRELOADING -> Observable.empty()
                    else -> getScheduleProgressObservable(streamStatus.streamInfo.streamIdentifier)
                }
            }
    )

    /**
     * The Rx3 conversion runs on every read of this property, always over the same
     * progressObservable built in the constructor.
     */
    override val streamProgressObservable: io.reactivex.rxjava3.core.Observable<IStreamProgressObservable.StreamProgressData>
        get() = progressObservable.toRx3Observable()

    private fun getScheduleProgressObservable(
        streamIdentifier: StreamIdentifier
    ): Observable<IStreamProgressObservable.StreamProgressData> = progressTimer.observe()
        .map {
            // On each timer tick the position is read fresh from the player connection. The
            // duration is looked up again for the identifier captured when the status arrived.
            IStreamProgressObservable.StreamProgressData(
                audioPlayerConnection.currentPositionMs,
                getStreamDurationUseCase(streamIdentifier)
            )
        }

    companion object
}
