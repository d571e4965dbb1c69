package com.global.core.tracks.views

/**
 * Re-enables item animations of the given [TracklistView].
 */
class TracklistViewEnabler(val listView: TracklistView) : Runnable {
    override fun run() {
        // This only sets the flag to true, so running it again changes nothing.
        listView.itemAnimator.canAnimate = true
    }
}
