package com.global.playback.live.models

import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.rx3.zip

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class TracklistObservableMapper(private val trackListModel: LiveTrackListModel) : Function<List<MetadataTrackDTO>, ObservableSource<out Tracklist>> {
    override fun apply(trackDTOs: List<MetadataTrackDTO>): ObservableSource<out Tracklist> {
        // Only the first HAPPENING track becomes current; any other HAPPENING entries are ignored.
        val currentTracks = trackDTOs
            .filter { it.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING }
            .map { trackListModel.getTrackInfo(it.id) }
            .firstOrNull()

        // COMMITTED tracks keep their metadata order. With none, defaultIfEmpty supplies an empty
        // list so a tracklist is still emitted.
        val obsRemaining = trackDTOs
            .filter { it.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED }
            .map { trackListModel.getTrackInfo(it.id) }
            .zip()
            .defaultIfEmpty(emptyList())

        // Tracks with any other status are left out.
        return currentTracks?.let { obsRemaining.zipWith(it, TracklistWithCurrent) }
            ?: obsRemaining.map(TracklistFromTrackInfos)
    }
}
