/*
 * Holds one seekbar snapshot: text and millisecond pairs for progress and duration, raw live
 * progress, a clock label, and whether dragging is limited to the secondary progress.
 */
package com.global.playbar.playback

data class SeekInfo(
    val visibility: VisibilityState,
    val userProgress: String,
    val userProgressMillis: Int,
    val duration: String,
    val durationMillis: Int,
    val liveProgressMillis: Int,
    val liveProgress:String,
    val restrictUserSeekToSecondaryProgress: Boolean = false
) {

    companion object {
        /**
         * Hidden seekbar with empty labels, zero values and unrestricted seeking.
         */
        val EMPTY = SeekInfo(
            VisibilityState.Hidden,
            "",
            0,
            "",
            0,
            0,
            ""
        )
    }

    sealed class VisibilityState {
        data object Enabled : VisibilityState()
        data object Disabled : VisibilityState()
        data object Hidden : VisibilityState()
        data object Cast : VisibilityState()
    }
}
