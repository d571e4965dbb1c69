/*
 * Passes the email and password to the sign-in handler unchanged; the outcome reaches the
 * listener, and no result is returned here.
 */
package com.global.account_access.domain

import com.global.user.gigya.IEmailSignInHandler
import com.global.user.gigya.SignInListener

class EmailSignInUseCase(
    private val emailSignInHandler: IEmailSignInHandler,
) {
    /** The result reaches [listener]. */
    operator fun invoke(email: String, password: String, listener: SignInListener) =
        emailSignInHandler.signIn(email, password, listener)
}
