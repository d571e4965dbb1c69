package com.global.user.gigya

interface IEmailSignInHandler {
    /**
     * The result reaches [listener] once, on the thread the sign-in service answers on.
     */
    fun signIn(email: String, password: String, listener: SignInListener)
}

/**
 * A failed email sign-in as reported to analytics; the message is the service error's text.
 */
class SignInException(message: String?) : Exception(message)
