/*
 * Stores the screen's visibility in Orbit state, then tells videoTrackController whether video is
 * being viewed.
 */
package com.global.expanded.impl.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.handleScreenVisibleChanged(
    syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>,
    isVisible: Boolean,
) {
    syntax.reduce {
        withVisibility(isVisible, state)
    }
    // Reads syntax.state after the reduce, so isViewingVideo sees the visibility flag just set.
    videoTrackController.setViewing(
        isViewingVideo(syntax.state),
    )
}

private fun withVisibility(isVisible: Boolean, state: ExpandedPlaybarState) =
    state.copy(isScreenVisible = isVisible)
