package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Logs a backward seek of -10, then runs rewindSideEffect on the main dispatcher.
 */
internal suspend fun ExpandedPlaybarViewModel.handleRewind(syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    playbarAnalytics.logSeekEvent(analyticsName, analyticsExtras, -10)
    withContext(Dispatchers.Main) {
        rewindSideEffect(syntax)
    }
}
