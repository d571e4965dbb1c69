package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExpandedPlaybarViewModel.handleSleepTimer() {
    playbarAnalytics.logSleepTimerOpenEvent(
        analyticsName,
        analyticsExtras
    )
    // The open event is logged before the dialog effect is sent on the main dispatcher.
    withContext(Dispatchers.Main) {
        handleSleepTimerDialog()
    }
}
