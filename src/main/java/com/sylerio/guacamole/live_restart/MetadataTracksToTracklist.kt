/*
 * Turns one list of metadata tracks into a Tracklist by fetching the details of each track. The
 * HAPPENING track becomes the current track, and the COMMITTED tracks, in list order, become the
 * upcoming ones. Each lookup is mapped to TrackInfo and wrapped in an Optional before the results
 * are combined.
 */
package com.sylerio.guacamole.live_restart

import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.zip
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional

class MetadataTracksToTracklist(private val model: LiveRestartTrackListModel) : Function<List<MetadataTrackDTO>, ObservableSource<Tracklist>> {
    override fun apply(metadataTracks: List<MetadataTrackDTO>): ObservableSource<Tracklist> {
        // Only the first HAPPENING track's lookup is kept. With no HAPPENING track this is null,
        // which selects the upcoming-only branch below.
        val currentTrackOptional: Observable<Optional<ITrackInfo>>? = metadataTracks
                .filter { it.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING }
                .map { model.trackDetailsModel.getRadioTrackDetailsModel(model.brandData).getTrackDetails(it.id).toRx3Observable() }
                .map {
                    it.map(TrackDetailsToTrackInfo)
                            .cast(ITrackInfo::class.java)
                            .map(TrackInfoToOptional)
                }
                .firstOrNull()

        // defaultIfEmpty gives an empty upcoming list if the zipped lookups complete without
        // emitting. zipWith below then pairs this result with the current track, so a Tracklist
        // appears only once both have emitted.
        val upcomingTracksObservable = metadataTracks
                .filter { it.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED }
                .map { model.trackDetailsModel.getRadioTrackDetailsModel(model.brandData).getTrackDetails(it.id).toRx3Observable() }
                .map {
                    it.map(TrackDetailsToTrackInfo)
                            .cast(ITrackInfo::class.java)
                            .map(TrackInfoToOptional)
                }
                .zip()
                .defaultIfEmpty(listOf())


        // Without a track currently playing, the tracklist holds only the upcoming tracks
        return when (currentTrackOptional) {
            null -> upcomingTracksObservable.map(UpcomingTracksMapper)
            else -> upcomingTracksObservable.zipWith(currentTrackOptional, UpcomingAndCurrentZipper)
        }
    }
}
