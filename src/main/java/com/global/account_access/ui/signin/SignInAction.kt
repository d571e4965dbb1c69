/*
 * Defines the closed set of sign-in screen actions passed through the MVI layer. Six of the eight
 * record the SignInGateOrigin they came from. Page loading carries no data, and forgot-password
 * carries the reset link to open.
 */
package com.global.account_access.ui.signin

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviAction

sealed class SignInAction : MviAction{
    data object LoadPageAction : SignInAction()
    /**
     * Data class equality means two sign-in actions with the same email, password and origin
     * compare equal.
     */
    data class OnSignInClickAction(val email: String, val password: String,val origin: SignInGateOrigin) : SignInAction()
    data class OnCreateOneFreeAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnAppleClickAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnFacebookClickAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnRegisterClickAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnXClickAction(val origin: SignInGateOrigin) : SignInAction()
    data class OnForgotPasswordClickAction(val resetPasswordLink: String) : SignInAction()
}
