package com.global.corecontracts.playlists

/** The services of each playlist, by the playlist's link. */
interface IPlaylistServicesProvider {
    fun getServices(playlistLink: String): IPlaylistServices
}
