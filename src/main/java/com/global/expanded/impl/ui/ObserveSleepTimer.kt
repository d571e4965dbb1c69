/*
 * Copies each sleep-timer flag emitted by the stream into bottomActions.isSleepTimerActive, with
 * one reduce per value.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun ExpandedPlaybarViewModel.observeSleepTimer(syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    stream.isSleepTimerActive()
        .asFlow()
        .collect {
            syntax.reduce { state.copy(bottomActions = state.bottomActions.copy(isSleepTimerActive = it)) }
        }
}
