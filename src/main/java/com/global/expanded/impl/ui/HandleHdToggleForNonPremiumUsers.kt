package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles HD toggling for non-premium users.
 *
 * Flow for non-premium users:
 * 1. Toggle HD via stream.toggleHD(brandId)
 * 2. Show snackbar to inform user of HD state change
 * 3. Apply the new HD state to the current brand stream, if there is one
 */
internal suspend fun ExpandedPlaybarViewModel.handleHdToggleForNonPremiumUsers(intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    // With no brand id nothing is toggled and no snackbar is shown.
    val brandId = playbarData.streamIdentifier.getBrandIdOrNull() ?: return
    // toggleHdForBrand starts on the main dispatcher and moves the stream update to the background
    // dispatcher itself.
    withContext(Dispatchers.Main) { toggleHdForBrand(brandId, intent) }
}
