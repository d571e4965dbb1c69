/*
 * Logs that the sleep timer was opened, using the playbar's analytics name and extras, then shows
 * the sleep timer dialog on the main dispatcher.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExpandedPlaybarViewModel.handleSleepTimer() {
    analytics.logSleepTimerOpenEvent(
        ExpandedPlaybarViewModel.getAnalyticsName(playbarData),
        ExpandedPlaybarViewModel.getAnalyticsExtras(playbarData)
    )
    withContext(Dispatchers.Main) {
        handleSleepTimerDialog()
    }
}
