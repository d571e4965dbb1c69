/*
 * Turns a failed go-to-live flow into a snackbar side effect whose text comes from the
 * returned-to-live string resource.
 */
package com.global.expanded.impl.ui

import com.global.player.R
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ExpandedPlaybarViewModel.handleGoToLiveError(
    collector: FlowCollector<Unit>,
    throwable: Throwable
) =
    sendSideEffect { returnedToLiveSnackbar() }

private fun ExpandedPlaybarViewModel.returnedToLiveSnackbar() =
    ExpandedPlaybarSideEffect.SnackbarMessage(resourceProvider.getString(R.string.expanded_playbar_returned_to_live_title))
