/*
 * Completes a sign-in that still lacks an email address. The view supplies the entered email
 * together with the pending sign-in info. That info is copied with the email added to its
 * missing-profile map and handed to the missing-info handler. A failure shows up as an email error
 * on the attached view, and a success needs no action here.
 */
package com.global.user.presenters

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvp.IPresenter
import com.global.user.gigya.GigyaExtraInfo
import com.global.user.gigya.IMissingInfoHandler
import com.global.user.gigya.SignInListener
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.views.signin.ISignInRequireEmailView
import com.global.user.views.signin.SignInRequireEmailViewListener
import java.io.Serializable

class SignInRequireEmailPresenter(
    private val missingInfoHandler: IMissingInfoHandler
) : IPresenter<ISignInRequireEmailView> {

    private var attachedView: ISignInRequireEmailView? = null

    override fun onAttach(view: ISignInRequireEmailView) {
        attachedView = view
        view.addListener(viewListener)
    }

    override fun onDetach(view: ISignInRequireEmailView) {
        view.removeListener(viewListener)
        attachedView = null
    }

    private val viewListener = object : SignInRequireEmailViewListener {
        override fun onEmailProvided(email: String, extraInfo: Serializable) {
            // extraInfo must be a GigyaExtraInfo; any other Serializable makes this cast throw
            // ClassCastException.
            val gigyaUserInfo = extraInfo as GigyaExtraInfo
            // toMutableMap builds a new map, so the email is set under "email" in the copy,
            // replacing any existing entry while the original info stays unchanged.
            val updatedInfo = gigyaUserInfo.copy(
                profileMissingInfo = gigyaUserInfo.profileMissingInfo
                    .toMutableMap()
                    .also {
                        it["email"] = email
                    }
            )
            missingInfoHandler.provideMissingInfo(
                gigyaUserInfo = updatedInfo,
                signInListener = object : SignInListener {
                    override fun onSignInFailed(error: GigyaCustomError) {
                        attachedView?.setEmailErrorMessage(error.message)
                    }

                    override fun onSuccess(account: UserAccountDetails) {
                    }
                }
            )
        }
    }
}
