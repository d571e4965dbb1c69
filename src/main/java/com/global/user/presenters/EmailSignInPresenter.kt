/*
 * Presents an email sign-in screen. While a view is attached, it follows the feature configuration
 * stream and passes each value to the view's progress-theme visibility. It also turns the view's
 * sign-in clicks into calls on the email sign-in handler. The handler's callback reports a failure
 * by hiding the loader and posting the error message, and reports a success to analytics, using
 * the gate-aware event when a gate state is present. attachedView and the disposable set are the
 * state shared by attach, detach and the callbacks.
 */
package com.global.user.presenters

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.user.UserAnalytics
import com.global.user.gigya.IEmailSignInHandler
import com.global.user.gigya.SignInListener
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.views.signin.EmailSignInViewListener
import com.global.user.views.signin.IEmailSignInView
import io.reactivex.disposables.CompositeDisposable

class EmailSignInPresenter(
    private val signInWithEmail: IEmailSignInHandler,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val messageBus: IMessageBus,
    private val analytics: UserAnalytics,
    private val schedulersProvider: SchedulerProvider,
) : IPresenter<IEmailSignInView> {

    private var attachedView: IEmailSignInView? = null
    /**
     * Recreated on every attach, because a disposed CompositeDisposable immediately disposes
     * anything added to it afterwards.
     */
    private var disposables = CompositeDisposable()

    override fun onAttach(view: IEmailSignInView) {
        attachedView = view
        view.addListener(viewListener)
        // The Rx3 stream and schedulers are converted to Rx2 so the subscription fits this Rx2
        // container; the work subscribes on the background scheduler and results are delivered on
        // main.
        disposables = CompositeDisposable(
            globalConfigInteractor.featuresObservable.toRx2Observable()
                .subscribeOn(schedulersProvider.background.toRx2Scheduler())
                .observeOn(schedulersProvider.main.toRx2Scheduler())
                .subscribe(view::setProgressThemeVisibility)
        )
    }

    override fun onDetach(view: IEmailSignInView) {
        view.removeListener(viewListener)
        attachedView = null
        // Ends the feature subscription; the listener is removed from the passed view rather than
        // from the stored one.
        disposables.dispose()
    }

    private val viewListener = object : EmailSignInViewListener {
        override fun onSignInClicked(password: String, email: String) {
            signInWithEmail.signIn(
                email = email,
                password = password,
                object : SignInListener {
                    override fun onSignInFailed(error: GigyaCustomError) {
                        // Skipped entirely once detached, so a late failure neither hides a loader
                        // nor posts any message.
                        attachedView?.let {
                            it.hideLoader()
                            messageBus.postMessage(ErrorMessage(error.message))
                        }
                    }

                    override fun onSuccess(account: UserAccountDetails) {
                        attachedView?.let {
                            // With a gate state, the current gate screen is logged along with the
                            // origin; without one, only the origin is logged.
                            if (it.signInGateState != null) {
                                analytics.logSignInCompleted(it.origin, it.currentGateScreen)
                            } else {
                                analytics.logSignInCompleted(it.origin)
                            }
                        }
                    }
                }
            )
        }

        override fun onWhyToSignInClicked() {
            attachedView?.let {
                analytics.logWhyToRegisterSelected(it.origin, "sign_in")
            }
        }
    }

    companion object
}
