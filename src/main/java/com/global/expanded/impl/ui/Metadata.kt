/*
 * Holds six display strings for the station, show, track and image.
 */
package com.global.expanded.impl.ui

data class Metadata(
    val stationTitle: String,
    val showTitle: String,
    val showTime: String,
    val trackTitle: String,
    val trackArtist: String,
    val imageUrl: String
) {
    companion object {
        /**
         * Shared instance whose every field is an empty string.
         */
        val EMPTY = Metadata("", "", "", "", "", "")
    }
}
