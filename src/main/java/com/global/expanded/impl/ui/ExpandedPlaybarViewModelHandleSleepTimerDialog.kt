/*
 * Sends the side effect that shows the sleep timer dialog, which carries no data.
 */
package com.global.expanded.impl.ui

internal suspend fun ExpandedPlaybarViewModel.handleSleepTimerDialog() {
    sendSideEffect { sleepTimerDialogEffect() }
}

private fun sleepTimerDialogEffect() = ExpandedPlaybarSideEffect.ShowSleepTimerDialog
