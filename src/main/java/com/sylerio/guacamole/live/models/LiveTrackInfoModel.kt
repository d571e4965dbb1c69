/*
 * Builds a per-brand stream of the track info shown during live playback. The current localization
 * id picks the on-air episode, and the factory turns each episode into track info. When the
 * factory gives none, the station's tag line is emitted instead, and the resulting stream is
 * shared among subscribers.
 */
package com.sylerio.guacamole.live.models

import com.global.core.schedule.models.ScheduleEpisode
import com.global.core.schedule.utils.EpisodeTrackInfoFactory
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.StationDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.utils.rx3.mapOptional
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LiveTrackInfoModel : KoinComponent {

    /**
     * These dependencies come from Koin lazily on first access, so Koin must be started before
     * this model is used.
     */
    private val mLocalizationModel: ILocalizationModel by inject()
    private val trackInfoFactory: EpisodeTrackInfoFactory by inject()
    private val mLiveEpisodeObservable: ILiveEpisodeObservable by inject()

    /**
     * Each switchMap drops the earlier inner stream when a new localization or episode arrives.
     * replay(1).refCount() hands late subscribers the latest track info and disposes upstream once
     * the last subscriber leaves.
     */
    fun createStationTrackInfoObservable(brandData: BrandData): Observable<ITrackInfo> =
        mLocalizationModel.getCurrentLocalizationUniversalIdObservable(brandData)
            .switchMap(mLiveEpisodeObservable::getOnAirEpisode)
            .map(mapOptional { episode: ScheduleEpisode -> trackInfoFactory.create(episode) })
            .switchMap { showTrackInfoOptional ->
                // Without show track info, fall back to the station's tag line
                showTrackInfoOptional.map { trackInfo -> Observable.just(trackInfo) }
                    .orElse(mLocalizationModel.getDetailsObservable(brandData)
                        .map(LocalizationDetailsDTO::station)
                        .map<ITrackInfo> { station: StationDTO ->
                            TrackInfo(StreamType.LIVE, station.tagLine, "", "", "", false, TrackType.SONG)
                        })
            }
            .replay(1)
            .refCount()
}
