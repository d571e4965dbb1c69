/*
 * Declares the activity services the sign-in fragments use: the shared gate screen, toolbar,
 * loader, error display, and switching between the gate's forms or closing.
 */
package com.global.user.views.signin

import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.user.gigya.error.GigyaCustomError
import java.io.Serializable

/** What the sign-in screen's fragments ask of the activity that holds them. */
interface ISignInViewHost {
    var gateScreen: HardGateScreenDTO?
    fun showToolbar(showToolbar: Boolean, showBack: Boolean = false, title: String? = null)
    fun showLoader()
    fun hideLoader()
    fun showErrorMessage(gigyaCustomError: GigyaCustomError)
    fun showRequireEmailFragment(extraInfo: Serializable)
    fun showCreateAccountForm()
    fun showCreateAccountView()
    fun showEmailSignInView()
    fun onClose()
}
