/*
 * Sets the full-screen flag through an Orbit reduce, copying the current state so that only
 * isFullScreen changes.
 */
package com.global.expanded.impl.ui

import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

private fun withFullScreen(fullScreen: Boolean, holder: IntentContext<ExpandedPlaybarState>) =
    holder.state.copy(isFullScreen = fullScreen)

internal suspend fun ExpandedPlaybarViewModel.setFullScreen(
    syntax: Syntax<ExpandedPlaybarState, *>,
    fullScreen: Boolean,
) {
    syntax.reduce { withFullScreen(fullScreen, this) }
}
