package com.global.account_access.ui.account_gate

import com.global.account_access.api.AccountAccessRoute
import com.global.guacamole.mvi3.MviSideEffects

sealed interface AccountGateSideEffects : MviSideEffects {
    /** Opens [route] of the account access flow. */
    data class Navigate(val route: AccountAccessRoute) : AccountGateSideEffects

    /** Leaves the gate without signing in. */
    data object OnDismiss : AccountGateSideEffects
}
