/*
 * Turns a brand's now-playing feed into a stream that is live only while the app is in the
 * foreground. Each foreground/background change drives a switchMap. In the foreground it
 * subscribes to the interactor and brackets that subscription with socket start and stop. In the
 * background it emits an empty Optional. Empties and errors are filtered away and repeats are
 * dropped, so subscribers see only new, present now-playing data.
 */
package com.global.playback.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.core.IBackgroundWatcher
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional

class GetBrandNowPlayingDataUseCaseImpl(
    private val nowPlayingInteractor: INowPlayingInteractor,
    private val socketLifecycleRepository: ISocketLifecycleRepository,
    private val backgroundWatcher: IBackgroundWatcher,
    private val analyticsLogger: AnalyticsLogger
) : GetBrandNowPlayingDataUseCase {

    /**
     * distinctUntilChanged on the state means a repeated true does not resubscribe and restart the
     * socket.
     */
    override operator fun invoke(brandId: Int): Observable<NowPlayingData> =
        backgroundWatcher.stateObservable
            .distinctUntilChanged()
            .switchMap { isAppInForeground ->
                if (isAppInForeground) {
                    // switchMap disposes this inner stream when the app leaves the foreground, so
                    // doFinally stops the socket then, once, as it does on completion and error.
                    nowPlayingInteractor.nowPlaying(brandId)
                        .doOnSubscribe { socketLifecycleRepository.start() }
                        .doFinally(::stop)
                        .map(NowPlayingData?::toOptional)
                } else {
                    // The empty value is dropped by the filter below. Because the final
                    // distinctUntilChanged still remembers the last data, identical data arriving
                    // after a return to the foreground is not emitted again.
                    Observable.just(Optional.empty())
                }
            }
            .onErrorResumeNext { cause ->
                // do not fail the stream on exceptions,
                // instead record the exception and emit Optional.empty()
                analyticsLogger.logException(cause)
                // The replacement emits one empty value, which the filter drops, and then
                // completes. After an error, no further foreground changes are observed.
                Observable.just(Optional.empty())
            }
            .filter(Optional<NowPlayingData>::isPresent)
            .map { optionalNowPlaying ->
                optionalNowPlaying.extractValue() ?: error("GetBrandNowPlayingDataUseCase never should emit null")
            }
            .distinctUntilChanged()

    /**
     * Used as a method reference in doFinally, so it runs once for each foreground subscription,
     * on completion, error or disposal.
     */
    private fun stop() {
        socketLifecycleRepository.stop()
    }
}
