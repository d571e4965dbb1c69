/*
 * Gives the tracklist model for one playlist link, resolved from Koin with the link as parameter.
 * Because of lazy, Koin is asked only once for each PlaylistServices object.
 */
package com.global.playback.service

import com.global.corecontracts.playlists.IPlaylistServices
import com.global.playlists.data.models.PlaylistTracklistModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class PlaylistServices(playlistLink: String) : IPlaylistServices, KoinComponent {

    override val tracklistModel: PlaylistTracklistModel by lazy {
        get<PlaylistTracklistModel> { parametersOf(playlistLink) }
    }
}
