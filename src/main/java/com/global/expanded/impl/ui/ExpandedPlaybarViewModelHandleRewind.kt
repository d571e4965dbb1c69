/*
 * Logs a seek event with the value -10 using the playbar's analytics name and extras, then runs
 * rewindSideEffect on the main dispatcher with the same Orbit syntax.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.handleRewind(syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    analytics.logSeekEvent(ExpandedPlaybarViewModel.getAnalyticsName(playbarData), ExpandedPlaybarViewModel.getAnalyticsExtras(playbarData), -10)
    withContext(Dispatchers.Main) {
        rewindSideEffect(syntax)
    }
}
