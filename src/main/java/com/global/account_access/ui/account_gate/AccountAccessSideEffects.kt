/*
 * Side effects for the account gate; the only one shown asks for navigation to a given route.
 */
package com.global.account_access.ui.account_gate

import com.global.account_access.api.AccountAccessRoute
import com.global.guacamole.mvi3.MviSideEffects

interface AccountAccessSideEffects : MviSideEffects {
    data class Navigate(val route: AccountAccessRoute) : AccountAccessSideEffects
}
