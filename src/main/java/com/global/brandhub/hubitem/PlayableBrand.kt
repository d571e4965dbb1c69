package com.global.brandhub.hubitem

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.Playable

/** A brand on the brand hub; it plays the brand's live stream. */
data class PlayableBrand(val brandId: Int) : Playable {
    override fun matches(streamIdentifier: StreamIdentifier): Boolean =
        streamIdentifier.getBrandIdOrNull() == brandId
}
