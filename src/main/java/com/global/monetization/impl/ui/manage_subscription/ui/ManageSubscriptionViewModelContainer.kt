/*
 * Starts the manage-subscription screen. With a non-blank subscription id it loads data now and
 * again on each repository change signal. Otherwise it logs an exception and moves the state to
 * Error.
 */
package com.global.monetization.impl.ui.manage_subscription.ui

import androidx.lifecycle.viewModelScope
import com.global.error.custom_exceptions.MonetizationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun ManageSubscriptionViewModel.containerIntent(
    syntax: Syntax<ManageSubscriptionViewModel.State, ManageSubscriptionViewModel.Action>
) {
    if (args.subscriptionId.isNotBlank()) {
        // This collection runs in viewModelScope, so it keeps reloading until the view model is
        // cleared.
        customerInfoRepository.onDataHasChanged
            .onEach { loadData() }.launchIn(viewModelScope)

        loadData()
    } else {
        analyticsLogger.logException(
            MonetizationException(
                "Unable show manage subscription screen because productId is empty."
            )
        )
        syntax.reduce { ManageSubscriptionViewModel.State.Error }
    }
}
