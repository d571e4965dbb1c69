/*
 * Playlist payload reduced to its href and built directly by PlayableDeserializer.
 */
package com.global.play_data.api

public data class PlaylistPlayableDTO(
    val href: String
) : PlayableDTO()
