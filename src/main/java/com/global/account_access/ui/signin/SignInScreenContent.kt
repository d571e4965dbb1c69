/*
 * A composable wrapper that passes the gate state, sign-in state and origin to SignInFormContent,
 * and routes every form event to the view model's sendIntent.
 */
package com.global.account_access.ui.signin

import androidx.compose.runtime.Composable
import com.global.account_access.ui.account_gate.AccountGateState
import com.global.core.SignInGateOrigin

/** The sign-in form, sending its intents to [signInViewModel]. */
@Composable
internal fun SignInScreenContent(
    signInViewModel: SignInViewModel,
    origin: SignInGateOrigin,
    accountGateState: AccountGateState,
    signInState: SignInState,
) {
    SignInFormContent(accountGateState, signInState, origin, signInViewModel::sendIntent)
}
