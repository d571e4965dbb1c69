package com.global.playlists.data

import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.playback.tracks.models.Tracklist
import io.reactivex.rxjava3.core.Observable

/** Reads a playlist's details from the BFF, and its tracks from the playlist's services. */
class PlaylistInfoInteractor(
    private val apiFactory: ApiFactory,
    private val schedulers: SchedulerProvider,
    private val playlistServices: IPlaylistServicesProvider,
) {
    /** The request runs on the background scheduler. */
    fun getPlaylistDetails(playlistHref: String): Observable<PlaylistService> =
        apiFactory.playlistsApi.playlist(playlistHref).subscribeOn(schedulers.background)

    /** The playlist's current and upcoming tracks, while it plays. */
    fun getTracklistDetails(playlistHref: String): Observable<Tracklist> =
        playlistServices.getServices(playlistHref).tracklistModel.tracklist
}
