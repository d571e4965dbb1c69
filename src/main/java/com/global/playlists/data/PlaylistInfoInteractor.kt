package com.global.playlists.data

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.playlists.PlaylistService
import io.reactivex.rxjava3.core.Observable

/** Reads a playlist's details from the BFF. */
class PlaylistInfoInteractor(
    private val apiFactory: ApiFactory,
    private val schedulers: SchedulerProvider
) {
    /** The request runs on the background scheduler. */
    fun getPlaylistDetails(playlistHref: String): Observable<PlaylistService> =
        apiFactory.playlistsApi.playlist(playlistHref).subscribeOn(schedulers.background)
}
