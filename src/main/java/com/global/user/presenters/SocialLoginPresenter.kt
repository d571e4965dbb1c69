/*
 * Turns the social-login view's three button taps into provider sign-ins and sends the handler's
 * callbacks to whichever view is attached when they arrive. The view is stored on attach and
 * cleared on detach, so callbacks that come after detach change nothing. A successful sign-in here
 * only logs analytics events.
 */
package com.global.user.presenters

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvp.IPresenter
import com.global.user.UserAnalytics
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.social.ISocialLoginHandler
import com.global.user.social.ISocialSignInListener
import com.global.user.views.signin.ISocialLoginView
import com.global.user.views.signin.SocialLoginListener
import java.io.Serializable

/**
 * Signs in with the provider of the tapped button (Apple, Facebook, Twitter in layout order). A
 * sign-in that lacks the email asks for it; the signed-in account itself is picked up by
 * [SignInPresenter].
 */
class SocialLoginPresenter(
    private val socialLoginHandler: ISocialLoginHandler,
    private val analytics: UserAnalytics,
) : IPresenter<ISocialLoginView> {

    /**
     * Read by every sign-in callback; null between detach and the next attach, when callbacks are
     * dropped.
     */
    private var attachedView: ISocialLoginView? = null

    override fun onAttach(view: ISocialLoginView) {
        attachedView = view
        view.addListener(viewListener)
    }

    override fun onDetach(view: ISocialLoginView) {
        view.removeListener(viewListener)
        attachedView = null
    }

    /**
     * Each tap starts its own login with a new listener object.
     */
    private fun signIn(provider: SocialProvider) {
        socialLoginHandler.login(provider, object : ISocialSignInListener {
            override fun onSuccess(account: UserAccountDetails) {
                attachedView?.let {
                    // The sign-in-completed event is logged only when the view reports a gate
                    // state; the per-provider event below is logged either way.
                    if (it.signInGateState != null) {
                        analytics.logSignInCompleted(it.origin, it.screenData)
                    }
                    when (provider) {
                        SocialProvider.APPLE -> analytics.logAppleCompleted(it.origin)
                        SocialProvider.FACEBOOK -> analytics.logFacebookCompleted(it.origin)
                        SocialProvider.TWITTER -> analytics.logTwitterCompleted(it.origin)
                        // LOCAL has no button here and logs nothing.
                        SocialProvider.LOCAL -> Unit
                    }
                }
            }

            override fun onSignInFailed(error: GigyaCustomError) {
                attachedView?.showErrorMessage(error)
            }

            override fun onRequireEmail(missingInfo: Serializable) {
                attachedView?.showRequireEmailFragment(missingInfo)
            }

            // A cancelled sign-in only hides the loader; no error is shown.
            override fun onCancel() {
                attachedView?.hideLoader()
            }
        })
    }

    /**
     * The same listener instance is added in onAttach and removed in onDetach, so removeListener
     * can match it.
     */
    private val viewListener = object : SocialLoginListener {
        override fun onFirstButtonClick() = signIn(SocialProvider.APPLE)
        override fun onSecondButtonClick() = signIn(SocialProvider.FACEBOOK)
        override fun onThirdButtonClick() = signIn(SocialProvider.TWITTER)
    }
}
