/*
 * Side effects the sign-in view model emits for one-off events outside state: navigating to a
 * route or link, showing a snackbar message, or completing.
 */
package com.global.account_access.ui.signin

import com.global.account_access.api.AccountAccessRoute
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviSideEffects

sealed interface SignInSideEffects : MviSideEffects {
  data class Navigate(val route: AccountAccessRoute) : SignInSideEffects
  data object OnComplete : SignInSideEffects
  data class ShowSnackBar(val description: String) : SignInSideEffects
  data class NavigateToLink(val link: Link) : SignInSideEffects
}
