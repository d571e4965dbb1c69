package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.myradio.injection.MyRadioId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The upcoming tracks of each My Radio station (smallest form, for the tracklist models): the
 * playlist of a station as a stream that gives the latest list on subscribe, and the removal of
 * one entry from a brand's playlist.
 */
class MyRadioPlaylistModel {
    private val playlists = ConcurrentHashMap<MyRadioId, BehaviorSubject<List<MyRadioTrackDTO>>>()

    fun getPlaylistObservable(id: MyRadioId): Observable<List<MyRadioTrackDTO>> = playlist(id).hide()

    /** Drops the entry [trackId] (the playlist entry's id) from the brand's playlist. */
    fun removeTrack(trackId: Int, brand: BrandData) {
        val playlist = playlist(MyRadioId.fromBrand(brand))
        playlist.onNext(playlist.value.orEmpty().filterNot { it.id == trackId })
    }

    private fun playlist(id: MyRadioId) = playlists.getOrPut(id) { BehaviorSubject.createDefault(emptyList()) }
}
