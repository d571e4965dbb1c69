/*
 * Handles a back-to-live click by switching the multiplexer to the live stream of the clicked
 * stream's brand, for live-restart and MyRadio streams. invoke returns an Observable that emits
 * one Unit on the main scheduler and makes the switch in doOnNext, so nothing happens until it is
 * subscribed.
 */
package com.global.collapsed.impl.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.streams.IStreamMultiplexer
import io.reactivex.rxjava3.core.Observable

class HandleBackToLiveClickUseCase(
    private val streamMultiplexer: IStreamMultiplexer,
    private val analyticsLogger: AnalyticsLogger,
    private val schedulers: SchedulerProvider,
) {

    operator fun invoke(stream: StreamIdentifier): Observable<Unit> =
        Observable.just(Unit)
            .subscribeOn(schedulers.main)
            .observeOn(schedulers.main)
            .doOnNext {
                // Other stream types only log an AssertionError here; the Observable still emits
                // Unit and completes normally.
                when (stream) {
                    is LiveRestartStreamIdentifier -> streamMultiplexer.playLive(stream.brand)
                    is MyRadioStreamIdentifier -> streamMultiplexer.playLive(stream.brand)
                    else -> analyticsLogger.logException(
                        AssertionError("Stream $stream doesn't support BackToLive in playbar")
                    )
                }
            }
            .doOnError { analyticsLogger.logException(it) }
}
