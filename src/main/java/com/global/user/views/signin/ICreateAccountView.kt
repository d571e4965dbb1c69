/*
 * Declares the contract between the older sign-up form and its presenter. The form supplies
 * origin, gate state, gate screen, its form elements and a date pattern, and offers title, web
 * links and the host loader. User actions come back through CreateAccountViewListener.
 */
package com.global.user.views.signin

import com.global.core.SignInGateOrigin
import com.global.core.view.FormElement
import com.global.core.view.FormViewToolbar
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.data.signin.SignInLinksDTO
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.IView
import com.global.user.presenters.InputId
import com.global.user.utils.SignInGateManager

/** The older sign-up form as [com.global.user.presenters.CreateAccountPresenter] drives it. */
internal interface ICreateAccountView : IView, IListenableViewDelegate<CreateAccountViewListener> {
    val signInGateState: SignInGateManager.SignInGateState?
    val origin: SignInGateOrigin
    val formData: HashMap<InputId, FormElement>
    val currentGateScreen: HardGateScreenDTO?
    val titleString: String
    val toolbar: FormViewToolbar?
    val dateFormatPattern: String
    fun setTitle(value: String)
    fun setWebLinks(signInLinksDTO: SignInLinksDTO)
    fun showLoader()
    fun hideLoader()
}

/**
 * The link taps pass the link to open, and the why-register tap carries a sign-in links DTO.
 */
interface CreateAccountViewListener {
    fun onCreateClicked()
    fun onCheckBoxClicked()
    fun onSignUpAborted()
    fun onTermsLinkClicked(link: String)
    fun onPrivacyPolicyClicked(link: String)
    fun onWhyToRegisterClicked(signInLinksDTO: SignInLinksDTO)
}
