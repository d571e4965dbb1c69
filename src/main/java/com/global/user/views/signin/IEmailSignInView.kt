/*
 * Declares the email sign-in form's side of its presenter contract, plus the listener through
 * which the form reports a submitted sign-in or a tap on the explanation link.
 */
package com.global.user.views.signin

import com.global.core.SignInGateOrigin
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.IView
import com.global.user.utils.SignInGateManager

/** The email sign-in form as [com.global.user.presenters.EmailSignInPresenter] drives it. */
interface IEmailSignInView : IView, IListenableViewDelegate<EmailSignInViewListener> {
    val origin: SignInGateOrigin
    val signInGateState: SignInGateManager.SignInGateState?
    val currentGateScreen: HardGateScreenDTO?
    fun setProgressThemeVisibility(features: GlobalFeaturesDTO)
    fun hideLoader()
}

interface EmailSignInViewListener {
    /**
     * EmailSignInFragment calls this only after its own checks pass; password comes before email.
     */
    fun onSignInClicked(password: String, email: String)
    fun onWhyToSignInClicked()
}
