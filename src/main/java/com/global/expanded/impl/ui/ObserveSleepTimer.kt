package com.global.expanded.impl.ui

import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.b

private suspend fun ExpandedPlaybarViewModel.observeSleepTimer(syntax: b) {
    // Suspends for as long as the sleep-timer source keeps emitting.
    mediaStreamInteractor.isSleepTimerActive()
        .asFlow()
        .collect {
            syntax.c { copy(isSleepTimerActive = it) }
        }
}
