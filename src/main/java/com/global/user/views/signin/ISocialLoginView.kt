/*
 * Declares the social sign-in buttons' presenter contract. The view supplies origin, gate state
 * and screen data, and can show errors, hide the loader or ask for a missing email. Taps come back
 * by position through SocialLoginListener.
 */
package com.global.user.views.signin

import com.global.core.SignInGateOrigin
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.IView
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.utils.SignInGateManager
import java.io.Serializable

/** The social sign-in buttons as [com.global.user.presenters.SocialLoginPresenter] drives them. */
interface ISocialLoginView : IView, IListenableViewDelegate<SocialLoginListener> {
    val origin: SignInGateOrigin
    val signInGateState: SignInGateManager.SignInGateState?
    val screenData: HardGateScreenDTO?
    fun showErrorMessage(titleDescriptionPair: GigyaCustomError)
    fun hideLoader()
    fun showRequireEmailFragment(extraInfo: Serializable)
}

/** The three social sign-in buttons, in layout order. */
interface SocialLoginListener {
    /**
     * Buttons are named by position, so what each one triggers is up to the listener.
     */
    fun onFirstButtonClick()
    fun onSecondButtonClick()
    fun onThirdButtonClick()
}
