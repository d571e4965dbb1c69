/*
 * Declares the single entry point for starting a social sign-in whose outcome arrives through
 * callbacks.
 */
package com.global.user.social

import com.global.user.gigya.SocialProvider

interface ISocialLoginHandler {
    fun login(provider: SocialProvider, listener: ISocialSignInListener)
}
