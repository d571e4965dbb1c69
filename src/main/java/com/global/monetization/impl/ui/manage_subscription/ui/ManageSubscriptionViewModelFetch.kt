/*
 * Refreshes customer info while flagging progress. It sets isLoading on a Data state and runs the
 * fetch and a one-second delay concurrently. It clears the flag only after both finish.
 */
package com.global.monetization.impl.ui.manage_subscription.ui

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun ManageSubscriptionViewModel.fetchWithProgressIndicatorForAtLeast1Sec(
    syntax: Syntax<ManageSubscriptionViewModel.State, ManageSubscriptionViewModel.Action>
) {
    coroutineScope {
        // Non-Data states pass through unchanged, so only a Data screen shows progress.
        syntax.reduce {
            when (state) {
                is ManageSubscriptionViewModel.State.Data -> (state as ManageSubscriptionViewModel.State.Data).copy(
                    isLoading = true
                )
                else -> state
            }
        }
        val fetchDeferred = async { customerInfoRepository.fetchCustomerInfo() }
        // keeps the progress indicator visible for at least one second
        val delayDeferred = async { delay(1000) }

        // The total wait is the longer of the two: a 300 ms fetch still waits 1000 ms, and a 1500
        // ms fetch waits 1500 ms.
        fetchDeferred.join()
        delayDeferred.await()

        syntax.reduce {
            when (state) {
                is ManageSubscriptionViewModel.State.Data -> (state as ManageSubscriptionViewModel.State.Data).copy(
                    isLoading = false
                )
                else -> state
            }
        }
    }
}
