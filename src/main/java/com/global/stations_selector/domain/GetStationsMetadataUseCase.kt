/*
 * Turns the station entries of a section list into a live stream of now-playing metadata. It opens
 * one socket subscription for each station with a known station id and merges them. Each update
 * becomes track metadata, show metadata or nothing, and empty results are filtered out before
 * delivery on main.
 */
package com.global.stations_selector.domain

import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.stations.StationsModel
import com.global.stations_selector.domain.data.StationMetadata
import com.global.stations_selector.domain.data.StationScreenSections
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.toObservable
import java8.util.Optional

class GetStationsMetadataUseCase(
   private val schedulerProvider: SchedulerProvider,
   private val nowPlayingSocketInteractor: NowPlayingSocketInteractor,
   private val stationsModel: StationsModel
) {

   /**
    * Sections other than stations are ignored. With no stations, the stream completes without
    * emitting.
    */
   operator fun invoke(stations: List<StationScreenSections>): Observable<StationMetadata> =
      stations.filterIsInstance<StationScreenSections.Station>()
         .toObservable()
         .flatMap { station ->
            val stationId = stationsModel.getStationId(station.brandUniversalId.value)
            // A station the model can't map to an id emits one empty result. The filter drops it,
            // so the station adds nothing and doesn't end the merged stream.
            if (stationId != null) {
               nowPlayingSocketInteractor.nowPlaying(stationId, station.brandUniversalId)
                  .map { it: NowPlayingData ->
                     val brandUniversalId = station.brandUniversalId
                     val show = it.show
                     val currentTrack = it.currentTrack

                     // A current track wins over a show. When both are present, the metadata is
                     // built from the track's title and artist and marked as a track.
                     when {
                        currentTrack != null -> StationMetadata(
                           brandUniversalId,
                           currentTrack.title,
                           true,
                           currentTrack.artist
                        ).toOptional()
                        show != null -> {
                           // A show without a name still yields metadata, with an empty subtitle.
                           val name = show.name ?: ""
                           StationMetadata(
                              brandUniversalId = brandUniversalId,
                              isTrack = false,
                              subtitle = name
                           ).toOptional()
                        }
                        else -> Optional.empty<StationMetadata>()
                     }
                  }

            } else {
               Observable.just(Optional.empty<StationMetadata>())
            }
         }
         .filter { it.isPresent }
         .map {
            it.extractValue()
               ?: error("GetStationsMetadataUseCase never should emit null")
         }
         .distinctUntilChanged()
         .subscribeOn(schedulerProvider.background)
         .observeOn(schedulerProvider.main)
}
