/*
 * Hands a social sign-in request for the given provider and its result listener straight to the
 * injected login handler.
 */
package com.global.account_access.domain

import com.global.user.gigya.SocialProvider
import com.global.user.social.ISocialLoginHandler
import com.global.user.social.ISocialSignInListener

class SocialSignInUseCase(
    private val socialSignIn: ISocialLoginHandler
) {
    fun socialSignIn(provider: SocialProvider, listener: ISocialSignInListener) {
        socialSignIn.login(provider, listener)
    }
}
