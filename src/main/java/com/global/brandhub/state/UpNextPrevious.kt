/*
 * Holds two pairs of tracks, one labelled up next and one labelled previous.
 */
package com.global.brandhub.state

data class UpNextPrevious(
    val upNext: Pair<Track, Track>,
    val previous: Pair<Track, Track>
)
