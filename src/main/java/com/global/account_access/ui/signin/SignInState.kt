/*
 * Immutable sign-in screen state holding the entered credentials, a loading flag, per-field
 * validation errors (null when none) and social sign-in toggles, with the configuration supplied
 * at construction.
 */
package com.global.account_access.ui.signin

import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.guacamole.mvi3.MviState

data class SignInState(
  val globalIdConfiguration: GlobalIdConfiguration,
  val email: String = "",
  val password: String = "",
  val isLoading: Boolean = false,
  val emailValidation: EmailValidationError? = null,
  val passwordValidation: PasswordValidationError? = null,
  val isSocialSignInEnabled: Boolean = true,
  val showTwitterSignIn: Boolean = true,
) : MviState
