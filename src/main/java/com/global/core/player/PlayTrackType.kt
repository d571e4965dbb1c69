package com.global.core.player

import kotlinx.serialization.Serializable

/** How a track starts: straight away, or crossfading from the one playing. Stored by ordinal. */
@Serializable
enum class PlayTrackType {
    DEFAULT,
    CROSSFADE
}
