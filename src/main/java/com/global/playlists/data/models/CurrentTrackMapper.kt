/*
 * Finds the track whose metadata status is HAPPENING and resolves its details into an Optional,
 * emitting one empty Optional when no track has that status.
 */
package com.global.playlists.data.models

import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

import java8.util.Optional

class CurrentTrackMapper(
    private val model: PlaylistTracklistModel
) : Function<List<MetadataTrackDTO>, ObservableSource<out Optional<ITrackInfo>>> {

    override fun apply(metadataTrackList: List<MetadataTrackDTO>): ObservableSource<out Optional<ITrackInfo>> {
        val _metadataTrackList = ArrayList<MetadataTrackDTO>()
        metadataTrackList.forEach {
            if (it.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING) {
                _metadataTrackList.add(it)
            }
        }
        // With two HAPPENING entries, only the first one's lookup is returned; map only builds
        // observables, so the others are never subscribed.
        return _metadataTrackList.map { model.getTrackInfo(it).map(CurrentTrackOptionalMapper) }.firstOrNull()
            ?: Observable.just(Optional.empty())
    }
}
