package com.global.myradio.models

import com.global.core.schedule.utils.EpisodeTrackInfoFactory
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.playback.tracks.data.ITrackInfo
import io.reactivex.rxjava3.core.Observable

/** The episode on air on a brand's live station, shown in place of My Radio's non-song entries. */
class MyRadioLiveEpisodeInfoModel(
    private val episodeObservable: ILiveEpisodeObservable,
    private val episodeTrackInfoFactory: EpisodeTrackInfoFactory,
    private val retryHandler: IRetryHandler,
    private val localizationModel: ILocalizationModel,
) {

    /**
     * Follows the brand's current localization; emits the on-air episode as track info and nothing
     * while no episode is on air. Errors are retried once online.
     */
    fun getMyRadioLiveEpisodeInfo(brand: BrandData): Observable<ITrackInfo> =
        localizationModel.getCurrentLocalizationUniversalIdObservable(brand)
            .switchMap { stationId -> episodeObservable.getOnAirEpisode(stationId) }
            .filter { episode -> episode.isPresent }
            .map { episode -> episodeTrackInfoFactory.createTrackInfoFromScheduleEpisode(episode.get()) }
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
}
