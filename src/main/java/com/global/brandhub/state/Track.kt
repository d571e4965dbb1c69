/*
 * Describes a track with its artwork URL and an optional fallback drawable.
 */
package com.global.brandhub.state

import android.graphics.drawable.Drawable

data class Track(
    val id: String,
    val artist: String,
    val title: String,
    val artworkUrl: String,
    val fallbackDrawable: Drawable?
) {

    companion object {
        /**
         * A single shared instance with all strings empty and no drawable.
         */
        val EMPTY = Track("", "", "", "", null)
    }
}
