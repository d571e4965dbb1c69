/*
 * Caches one radio TrackDetailsModel per brand id. The model is built through
 * radioTrackModelFactory when an id is first requested, and the stored instance is returned for
 * later requests.
 */
package com.sylerio.guacamole.playback

import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.api.ApiFactory
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.data.putIfAbsent

internal class TrackDetailsModelProvider(private val localizationModel: ILocalizationModel,
                                         private val apiFactory: ApiFactory):ITrackDetailsModelProvider {


    /**
     * Keyed by BrandData.id; this class never removes entries, so each model lives as long as the
     * provider.
     */
    private val radioTrackDetailsModelStore: MutableMap<Int, TrackDetailsModel> = mutableMapOf()

    override fun getRadioTrackDetailsModel(brandData: BrandData): TrackDetailsModel {
        return radioTrackDetailsModelStore.putIfAbsent(brandData.id) { radioTrackModelFactory(localizationModel, apiFactory) }
    }
}
