package com.global.playlists.domain

import com.global.guacamole.data.bff.playlists.PlaylistService
import io.reactivex.rxjava3.core.Single

/** Loads a playlist's data by its href, for starting playback of it. */
interface FetchPlaylistDataUseCase {
    operator fun invoke(href: String): Single<PlaylistService>
}
