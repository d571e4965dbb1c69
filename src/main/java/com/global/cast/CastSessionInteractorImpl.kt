/*
 * Exposes cast state as two Rx streams and caches the latest cast flag in castWorking; both
 * streams write it and isCastWorking reads it. Each stream first emits the cached value, then
 * upstream values, and drops consecutive repeats. A new subscriber therefore sees the last known
 * state at once.
 */
package com.global.cast

import androidx.annotation.MainThread
import com.global.cast.api.CastSessionInteractor
import com.global.cast.util.CastSessionObservable
import com.global.cast.util.IPlaybackTargetObservable
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.media_service.api.playback.PlaybackTarget
import io.reactivex.rxjava3.core.Observable

internal class CastSessionInteractorImpl(
        private val playbackTargetObservable: IPlaybackTargetObservable,
        private val castSessionObservable: CastSessionObservable,
        private val schedulerProvider: SchedulerProvider
) : CastSessionInteractor {

    /**
     * Starts false, so until an upstream emits, the streams begin with LOCAL and false.
     */
    private var castWorking = false

    override fun isCastWorking(): Boolean {
        return castWorking
    }

    @MainThread
    override fun observePlaybackTarget(): Observable<PlaybackTarget> {
        // The startWith value is taken when this method is called, not when the stream is
        // subscribed, so a later change to castWorking does not alter an already built stream.
        return playbackTargetObservable.getPlaybackTargetObservable()
                .subscribeOn(schedulerProvider.main)
                .doOnNext { playbackTarget: PlaybackTarget -> castWorking = playbackTarget === PlaybackTarget.CAST }
                .onErrorReturn { if (castWorking) PlaybackTarget.CAST else PlaybackTarget.LOCAL }
                .startWith(Observable.just(if (castWorking) PlaybackTarget.CAST else PlaybackTarget.LOCAL))
                .distinctUntilChanged()
    }

    @MainThread
    override fun observeSessionAvailability(): Observable<Boolean> {
        // Availability updates the same flag that observePlaybackTarget writes, so whichever
        // stream emitted last decides what isCastWorking returns.
        return castSessionObservable.observeOnCastSessionAvailability
                .doOnNext { cast: Boolean -> castWorking = cast }
                .subscribeOn(schedulerProvider.main)
                .startWith(Observable.just(castWorking))
                .distinctUntilChanged()
    }
}
