package com.global.core.tracks

/** What a track row's gestures report. */
interface TrackViewListener {
    /** The row was swiped away. */
    fun onSwipe()

    /** The row moved under the finger. */
    fun onScroll()

    fun onTap()
}
