/*
 * Defines the closed set of user actions the sign-in screen sends as MVI intents; most carry the
 * SignInGateOrigin, while the forgot-password intent carries a reset link instead and the
 * page-load intent carries nothing.
 */
package com.global.account_access.ui.signin

import com.global.core.SignInGateOrigin
import com.global.guacamole.mvi3.MviIntent

sealed interface SignInIntent : MviIntent {

    data object LoadPageIntent : SignInIntent

    data class OnXClickIntent(val origin: SignInGateOrigin) : SignInIntent

    data class OnFacebookClickIntent(val origin: SignInGateOrigin) : SignInIntent

    data class OnCreateOneFreeIntent(val origin: SignInGateOrigin) : SignInIntent

    data class OnAppleClickIntent(val origin: SignInGateOrigin) : SignInIntent
    data class OnForgotPasswordClickIntent(val resetPasswordLink: String) : SignInIntent
    data class OnRegisterClickIntent(val origin: SignInGateOrigin) : SignInIntent

    /**
     * Carries the email and password exactly as typed, together with the origin.
     */
    data class OnSignInClickIntent(
        val email: String,
        val password: String,
        val origin: SignInGateOrigin,
    ) : SignInIntent
}
