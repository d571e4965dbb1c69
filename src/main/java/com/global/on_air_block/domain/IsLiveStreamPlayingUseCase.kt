/*
 * Emits a boolean stream telling whether the current playback stream is the given brand's live
 * stream.
 */
package com.global.on_air_block.domain

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable

class IsLiveStreamPlayingUseCase(
    private val stationsModel: StationsModel,
    private val mediaSessionConnection: MediaSessionConnectionMedia3,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The brand is looked up first, then every stream status change emits whether its identifier
     * matches brand.id, repeats included; a lookup yielding no brand emits nothing.
     */
    operator fun invoke(brandUniversalId: BrandUniversalId): Observable<Boolean> =
        stationsModel.getBrandData(brandUniversalId)
            .toObservable()
            .flatMap { brand ->
                mediaSessionConnection.onStreamStatusChanged()
                    .map { streamStatus ->
                        LiveStreamIdentifier.matches(streamStatus.streamIdentifier, brand.id)
                    }
            }.subscribeOn(schedulerProvider.background).observeOn(schedulerProvider.main)
}
