/*
 * Says what should be played: nothing, a generic playable, a station by its brand data, or a
 * playlist episode.
 */
package com.global.play_data.domain

import com.global.guacamole.brand.BrandData
import com.global.play_data.data.Playable
import com.global.playlists.models.PlaylistEpisode

sealed interface PlayableStreamModel {
    data object None : PlayableStreamModel

    data class Default(val playable: Playable) : PlayableStreamModel

    data class Station(val brandData: BrandData) : PlayableStreamModel

    data class Playlist(val episode: PlaylistEpisode) : PlayableStreamModel
}
