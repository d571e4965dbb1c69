/*
 * Plain track value with blank defaults; EMPTY is the all-blank instance.
 */
package com.global.on_air_block.domain

data class OnAirTrack(
    val title: String = "",
    val artist: String = "",
    val artworkUrl: String = "",

    ) {
    companion object {
        val EMPTY = OnAirTrack()
    }
}
