/*
 * Clears the overlay by passing setState a copy of the screen state with overlay set to null and
 * every other field kept.
 */
package com.global.videos.ui.fullscreen

import org.orbitmvi.orbit.syntax.Syntax

private fun FullScreenVideoViewModel.State.hideOverlayState() =
    copy(overlay = null)

internal suspend fun FullScreenVideoViewModel.dismissOverlay(syntax: Syntax<FullScreenVideoViewModel.State, *>) {
    setState(syntax) {
        it.hideOverlayState()
    }
}
