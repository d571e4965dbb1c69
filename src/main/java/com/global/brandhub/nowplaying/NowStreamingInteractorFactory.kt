/*
 * Holds the shared session, metadata and scheduler dependencies and makes one
 * NowStreamingInteractor per brand.
 */
package com.global.brandhub.nowplaying

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel

/** Builds the [NowStreamingInteractor] of a brand, looking its tracks up on the brand's track API. */
class NowStreamingInteractorFactory(
    val mediaSessionConnection: MediaSessionConnectionMedia3,
    val metadataModel: MetadataModel,
    val schedulerProvider: SchedulerProvider,
    val trackDetailsProvider: ITrackDetailsModelProvider,
) {
    /**
     * Each interactor made here shares the same session connection, metadata model and schedulers.
     * Only the track details model, taken from the provider for this brand, differs.
     */
    fun create(brandData: BrandData): NowStreamingInteractor =
        NowStreamingInteractor(mediaSessionConnection, metadataModel, schedulerProvider, trackDetailsProvider.getRadioTrackDetailsModel(brandData))
}
