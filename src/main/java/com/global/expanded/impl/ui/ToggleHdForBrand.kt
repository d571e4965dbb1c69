/*
 * Toggles HD for a brand and shows a snackbar whose title and subtitle depend on whether HD is now
 * on or off. When the playbar stream is a brand stream, it also runs logHdToggleForNonPremiumUser
 * on backgroundDispatcher.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.player.R
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Toggles HD state for a known brand ID.
 */
internal suspend fun ExpandedPlaybarViewModel.toggleHdForBrand(brandId: Int, intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    // The returned flag is treated as the new HD state and drives both the snackbar text and the
    // logging.
    val isHdEnabled = stream.toggleHD(brandId)
    sendSideEffect { createHdToggleSnackbar(isHdEnabled) }
    // Non-brand identifiers stop here, after the snackbar has already been sent.
    val identifier = playbarData.streamIdentifier as? BrandStreamIdentifier ?: return
    withContext(backgroundDispatcher) { logHdToggleForNonPremiumUser(identifier, isHdEnabled, brandId, intent) }
}

private fun ExpandedPlaybarViewModel.createHdToggleSnackbar(isHdEnabled: Boolean): ExpandedPlaybarSideEffect =
    ExpandedPlaybarSideEffect.SnackbarMessage(
        resourceProvider.getString(
            if (isHdEnabled) R.string.expanded_playbar_hd_on_snackbar_title
            else R.string.expanded_playbar_hd_off_snackbar_title
        ),
        resourceProvider.getString(
            if (isHdEnabled) R.string.expanded_playbar_hd_on_snackbar_subtitle
            else R.string.expanded_playbar_hd_off_snackbar_subtitle
        )
    )
