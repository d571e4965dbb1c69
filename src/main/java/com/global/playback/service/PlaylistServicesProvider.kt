/*
 * Keeps PlaylistServices objects in a map keyed by the exact link string, passing the link and a
 * factory lambda to the putIfAbsent helper. Links that differ in any character get separate
 * entries.
 */
package com.global.playback.service

import com.global.corecontracts.playlists.IPlaylistServices
import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.guacamole.utils.data.putIfAbsent

internal class PlaylistServicesProvider : IPlaylistServicesProvider {

    private val serviceObservablesMap = mutableMapOf<String, PlaylistServices>()

    override fun getServices(playlistLink: String): IPlaylistServices {
        return serviceObservablesMap.putIfAbsent(playlistLink) { PlaylistServices(playlistLink) }
    }

}
