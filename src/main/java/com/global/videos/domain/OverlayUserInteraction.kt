package com.global.videos.domain

/** What the user does on the autoplay overlay. */
sealed interface OverlayUserInteraction {
    /** The list of videos was scrolled. */
    data object Scrolled : OverlayUserInteraction

    /** The overlay was closed. */
    data object Dismiss : OverlayUserInteraction

    /** [video] was picked (or came next when the countdown ended). */
    data class VideoSelected(val video: Video) : OverlayUserInteraction

    /** The "play next" switch was turned on or off. */
    data class PlayNextSwitchChanged(val isPlayNextOn: Boolean) : OverlayUserInteraction
}
