/*
 * Defines the one-off events a registration flow emits beside its state: loading visibility,
 * errors, moves between registration routes, a jump to an account-access route, external links and
 * completion.
 */
package com.global.account_access.ui.registration

import com.global.account_access.api.AccountAccessRoute
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviSideEffects

sealed interface RegistrationSideEffects : MviSideEffects {
    data class Loading(val isVisible: Boolean) : RegistrationSideEffects

    data class Error(val error: RegistrationError) : RegistrationSideEffects

    data class PopBackTo(val route: RegistrationRoute) : RegistrationSideEffects

    /**
     * Pairs the target route with a progress value; needClearBackStack stays false unless a caller
     * sets it.
     */
    data class Navigate(
        val route: RegistrationRoute,
        val progress: RegistrationProgress,
        val needClearBackStack: Boolean = false,
    ) : RegistrationSideEffects

    data class NavigateToAccountScreen(val route: AccountAccessRoute) : RegistrationSideEffects

    data object OnComplete : RegistrationSideEffects

    data class NavigateToLink(val link: Link) : RegistrationSideEffects
}
