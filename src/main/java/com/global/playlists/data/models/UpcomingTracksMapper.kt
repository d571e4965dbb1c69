/*
 * Resolves each COMMITTED metadata track into track details and emits them together as the
 * upcoming list.
 */
package com.global.playlists.data.models

import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.rx3.zip

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class UpcomingTracksMapper(
    private val model: PlaylistTracklistModel
) : Function<List<MetadataTrackDTO>, ObservableSource<out List<ITrackInfo>>> {

    override fun apply(metadataTrackList: List<MetadataTrackDTO>): ObservableSource<out List<ITrackInfo>> {
        val _metadataTrackList = ArrayList<MetadataTrackDTO>()
        metadataTrackList.forEach {
            if (it.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED) {
                _metadataTrackList.add(it)
            }
        }
        return _metadataTrackList.map { model.getTrackInfo(it) }
            .zip()
            .defaultIfEmpty(emptyList())
    }
}
