package com.global.playlists.domain

import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.playlists.data.ApiFactory
import io.reactivex.rxjava3.core.Single

class FetchPlaylistDataUseCaseImpl(private val apiFactory: ApiFactory) : FetchPlaylistDataUseCase {
    /** The first answer of the request; a request that ends without one fails with NoSuchElementException. */
    override fun invoke(href: String): Single<PlaylistService> =
        apiFactory.playlistsApi.playlist(href).firstOrError()
}
