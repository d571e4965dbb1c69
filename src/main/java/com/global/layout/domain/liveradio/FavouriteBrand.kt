package com.global.layout.domain.liveradio

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.Playable

/** Why a brand is among the favourites the block offers. */
enum class FavouriteBrandSource {
    RECOMMENDATION,
    USER_SELECTION,
    DEFAULT,
}

/**
 * One of the brands the live radio block offers to play; index is its position in the block. It
 * plays the brand's live stream.
 */
data class FavouriteBrand(
    val id: Int = 0,
    val name: String = "",
    val unstackedLogo: String? = null,
    val stackedLogo: String? = null,
    val index: Int = 0,
    val source: FavouriteBrandSource = FavouriteBrandSource.DEFAULT,
) : Playable {
    override fun matches(streamIdentifier: StreamIdentifier): Boolean =
        streamIdentifier.getBrandIdOrNull() == id
}
