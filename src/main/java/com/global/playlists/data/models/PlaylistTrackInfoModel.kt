/*
 * Fetches one playlist from the playlists API and converts it into track info using the resource
 * provider, returning an RxJava 2 observable unlike the RxJava 3 types nearby.
 */
package com.global.playlists.data.models

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.rx3.toRx2Observable

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PlaylistTrackInfoModel(
    var playlistsApi: PlaylistsApi,
    var resourceProvider: IResourceProvider
) {

    /**
     * subscribeOn places the request on the io scheduler wherever it sits in the chain.
     */
    fun getStationTrackInfoObservable(playlistId: String): Observable<ITrackInfo> =
        playlistsApi.playlist(playlistId)
            .toRx2Observable()
            .subscribeOn(Schedulers.io())
            .map { playlist -> playlist.toTrackInfo(resourceProvider) }
}
