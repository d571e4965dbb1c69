/*
 * Builds the now-playing track info for a live station. It follows the brand's current
 * localization id, switches to that localization's on-air episode and turns the episode into track
 * info. When there is no on-air episode, it falls back to a song-type live TrackInfo built from
 * the station's tag line. Dependencies are resolved lazily from the global Koin container.
 */
package com.global.playback.live.models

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
import com.global.playback.api.LiveTrackInfoModel
import io.reactivex.rxjava3.core.Observable
import java8.util.Optional
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class LiveTrackInfoModelImpl : LiveTrackInfoModel, KoinComponent {

        /**
         * Injection goes through GlobalContext, so Koin must be started before any of the fields
         * below is first read.
         */
        override fun getKoin(): Koin = GlobalContext.get()
    private val localizationModel: ILocalizationModel by inject()
    private val episodeTrackInfoFactory: EpisodeTrackInfoFactory by inject()
    private val liveEpisodeObservable: ILiveEpisodeObservable by inject()


    /**
     * replay(1).refCount() gives later subscribers the latest track info at once. It keeps one
     * upstream subscription while any subscriber remains and disposes it when the last one leaves.
     */
    override fun createStationTrackInfoObservable(brandData: BrandData): Observable<ITrackInfo> {
        // Each new localization id cancels the previous episode stream through switchMap. An empty
        // episode Optional stays empty through mapOptional and selects the station-details
        // fallback, which itself keeps following details updates until the next episode emission.
        return localizationModel.getCurrentLocalizationUniversalIdObservable((brandData))
                .switchMap { localizationId: String -> liveEpisodeObservable.getOnAirEpisode(localizationId) }
                .map(mapOptional { episode: ScheduleEpisode -> episodeTrackInfoFactory.createTrackInfoFromScheduleEpisode(episode) })
                .switchMap { trackInfo: Optional<ITrackInfo> ->
                    trackInfo.map { info: ITrackInfo -> Observable.just(info) }.orElse(
                            localizationModel.getDetailsObservable(brandData)
                                    .map(LocalizationDetailsDTO::station)
                                    .map<ITrackInfo> { dto: StationDTO ->
                                        TrackInfo(
                                                StreamType.LIVE,
                                                dto.tagLine,
                                                "",
                                                "",
                                                "",
                                                false,
                                                TrackType.SONG
                                        )
                                    })
                }.replay(1).refCount()
    }


}
