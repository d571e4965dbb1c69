/*
 * Builds the shared progress stream for one restarted show. Timer ticks flow only after the media
 * session reports a playing status, and the impl maps and filters each tick. The
 * replay(1).refCount() pair lets subscribers share one chain and get the latest value. The chain
 * is disposed when the last subscriber leaves.
 */
package com.global.playback.service.stream

import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.isPlaying
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.playback.api.streams.IStreamProgressObservable
import io.reactivex.Observable

internal class LiveRestartProgressObservable(
    identifier: LiveRestartStreamIdentifier,
    private val impl: LiveRestartEpisodeStreamProgressObservableImpl,
) : IStreamProgressObservable {

    /**
     * The callable reads restartedShow only when the stream is subscribed, not when this object is
     * built.
     */
    private val progressStream =
            Observable.fromCallable { identifier.restartedShow }
                    .switchMap(::progressOf)
                    .replay(1)
                    .refCount()

    /**
     * While the restarted show plays, each timer tick becomes progress within the show; ticks the
     * impl finds invalid (before the start, or no player position yet) are dropped.
     */
    private fun progressOf(show: Show): Observable<IStreamProgressObservable.StreamProgressData> {
        val startTimeMs = show.start.time
        // The show length is fixed once per subscription. A start of 0 and a finish of 3,600,000
        // give 3,600,000 ms.
        val durationMs = (show.finish.time - startTimeMs).toInt()
        return impl.mediaSessionConnection.onStreamStatusChanged()
            .subscribeOn(impl.schedulers.background)
            .observeOn(impl.schedulers.main)
            .toRx2Observable()
            .filter { it.isPlaying }
            .switchMap { impl.progressTimer.startProgressTimeMonitor() }
            .subscribeOn(impl.schedulers.background.toRx2Scheduler())
            .observeOn(impl.schedulers.main.toRx2Scheduler())
            .map { nowMs -> impl.generateStreamProgressData(nowMs, durationMs, startTimeMs) }
            .filter(impl::isValidValues)
    }

    /**
     * Every read wraps the same shared stream again, so all callers share its single replayed
     * value.
     */
    override val streamProgressObservable: io.reactivex.rxjava3.core.Observable<IStreamProgressObservable.StreamProgressData>
        get() = progressStream.toRx3Observable()
}
