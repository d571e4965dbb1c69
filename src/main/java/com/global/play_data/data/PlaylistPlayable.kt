/*
 * A Playable variant identified only by its href, with data-class equality.
 */
package com.global.play_data.data

data class PlaylistPlayable(
    val href: String,
) : Playable()
