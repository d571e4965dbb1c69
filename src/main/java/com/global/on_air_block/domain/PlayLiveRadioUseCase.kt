/*
 * Starts live playback of a station: it looks up the station's brand data on the background
 * scheduler, then passes the result to the stream multiplexer on the main scheduler, and reports
 * only completion or error.
 */
package com.global.on_air_block.domain

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel

import io.reactivex.rxjava3.core.Completable

class PlayLiveRadioUseCase(
    private val streamMultiplexer: IStreamMultiplexer,
    private val stations: StationsModel,
    private val schedulerProvider: SchedulerProvider
) : PlayUseCase<Station> {

    /**
     * Nothing runs until the Completable is subscribed, and if the brand lookup errors, playLive
     * is skipped and the error reaches the subscriber.
     */
    override fun invoke(playable: Station, subplatform: Subplatform): Completable =
        stations.getBrandData(playable.universalId)
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .doOnSuccess { streamMultiplexer.playLive(it, subplatform) }
            .ignoreElement()
}
