package com.global.user.views.signin

import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.IView
import java.io.Serializable

/** The form that asks a social sign-in for the email it lacks. */
interface ISignInRequireEmailView : IView, IListenableViewDelegate<SignInRequireEmailViewListener> {
    fun setEmailErrorMessage(message: String)
}

interface SignInRequireEmailViewListener {
    fun onEmailProvided(email: String, extraInfo: Serializable)
}
