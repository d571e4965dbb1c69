package com.global.guacamole.playback.playbar

import com.global.guacamole.playback.tracks.data.IImageUrl

/** What the collapsed playbar shows for the current on-demand item. */
data class LegacyPlaybarMetadata(
    val title: String,
    val text: String,
    val subtitle: String,
    val image: IImageUrl,
) {
    val imageUrl: IImageUrl get() = image
}
