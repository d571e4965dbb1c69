/*
 * Looks up the tapped brand's full data by its id and passes it to the stream multiplexer's live
 * playback, completing once playback was requested.
 */
package com.global.layout.domain.liveradio

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Completable

/** Plays the live stream of a favourite brand tapped in the live radio block. */
class PlayLiveRadioBrandUseCase(
    private val streamMultiplexer: IStreamMultiplexer,
    private val stations: StationsModel,
    private val schedulerProvider: SchedulerProvider,
) : PlayUseCase<FavouriteBrand> {

    /**
     * The brand data loads on the background scheduler and playLive runs on the main one; a failed
     * lookup fails the Completable and nothing plays.
     */
    override fun invoke(playable: FavouriteBrand, subplatform: Subplatform): Completable =
        stations.getBrandData(playable.id)
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .doOnSuccess { streamMultiplexer.playLive(it, subplatform) }
            .ignoreElement()
}
