package com.global.playback

import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.httpclient.ApiFactory

/**
 * One track details model per brand, kept for the provider's lifetime. Each reads track details
 * from the track API of the brand's current localization.
 */
internal class TrackDetailsModelProvider(
    private val localizationModel: ILocalizationModel,
    private val apiFactory: ApiFactory,
) : ITrackDetailsModelProvider {

    private val radioTrackDetailsModels = mutableMapOf<Int, TrackDetailsModel>()

    override fun getRadioTrackDetailsModel(brandData: BrandData): TrackDetailsModel =
        radioTrackDetailsModels.getOrPut(brandData.id) {
            TrackDetailsModel(
                localizationModel.getDetailsObservable(brandData)
                    .toRx2Observable()
                    .map { details -> apiFactory.createTrackApi(details.features.radio.trackApiUrl) },
            )
        }
}
