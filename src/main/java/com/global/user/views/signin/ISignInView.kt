/*
 * Declares what the sign-in presenter reads from and tells the sign-in screen: the gate state, a
 * gate screen it can set, and the outcomes of a sign-in.
 */
package com.global.user.views.signin

import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.mvp.IView
import com.global.user.utils.SignInGateManager

/** The sign-in screen as [com.global.user.presenters.SignInPresenter] drives it. */
interface ISignInView : IView {
    val signInGateState: SignInGateManager.SignInGateState?
    var signInGateScreen: HardGateScreenDTO?
    fun onLoginSuccess()
    fun dismissLoginView()
    fun showAdditionalDataForm()
}
