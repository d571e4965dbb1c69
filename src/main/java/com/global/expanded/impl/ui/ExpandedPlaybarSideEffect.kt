/*
 * One-off events the expanded playbar emits for its host to act on, kept apart from the persistent
 * screen state. The sealed parent means a `when` over these events must handle every subtype.
 */
package com.global.expanded.impl.ui

import com.global.core.SignInGateOrigin
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.brand.BrandData
import com.global.ui_components.compose.SnackbarDuration

sealed class ExpandedPlaybarSideEffect {

    /**
     * Pairs a sign-in origin with a Runnable handed to the host. As a data class, its equality
     * also depends on the Runnable's own equals.
     */
    data class ShowSignInGate(
        val runOnSuccess: Runnable,
        val originScreen: SignInGateOrigin
    ) : ExpandedPlaybarSideEffect()

    data class ShowWelcomeToMyRadioDialog(val brandData: BrandData) : ExpandedPlaybarSideEffect()

    data object ShowSleepTimerDialog : ExpandedPlaybarSideEffect()

    /** HD audio tapped by a premium user: the premium launch page. */
    data object OpenLaunchPage : ExpandedPlaybarSideEffect()

    /** HD audio tapped by a user without premium: the HD audio offer. */
    data object OpenHDAudioUpsell : ExpandedPlaybarSideEffect()

    data class ShowContentShareDialog(
        val shareData: IShareContent.ShareData,
        val timeString: String,
        val timestamp: Long
    ) : ExpandedPlaybarSideEffect()

    /**
     * Only title is required. So SnackbarMessage("Saved") is a short, non-error message with an
     * empty subtitle.
     */
    data class SnackbarMessage(
        val title: String,
        val subtitle: String = "",
        val duration : SnackbarDuration = SnackbarDuration.Short,
        val isError: Boolean = false
    ) : ExpandedPlaybarSideEffect()
}
