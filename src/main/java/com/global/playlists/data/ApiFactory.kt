package com.global.playlists.data

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.playlists.PlaylistsApi

/** The playlists BFF service, built on the shared BFF factory. */
class ApiFactory(bffApiFactory: BffApiFactory) {
    /** Created on first access, so building the factory makes no service yet. */
    val playlistsApi: PlaylistsApi by lazy { bffApiFactory.create(PlaylistsApi::class.java) }
}
