package com.global.guacamole.data.bff.playlists

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/** Playlists of the BFF, fetched by the link the playlist came with. */
interface PlaylistsApi {
    @GET
    fun playlist(@Url href: String): Observable<PlaylistService>
}
