package com.global.user.behaviors

import android.app.Activity
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The sign-in gate of screens: an action that needs an account runs at once for a signed-in user,
 * and otherwise after the user signs in through the account gate. Only the latest waiting action
 * is kept.
 */
class SignInBehavior(
    private val signInUserModel: SignInUserModel,
    syncWorkerManager: ISyncWorkerManager,
    messageBus: IMessageBus,
    private val navigateAccountGate: NavigateAccountGate,
) : ISignInBehavior {

    private var waiting: Disposable? = null

    override fun hasAccessToPremiumFeatures(): Boolean = !signInUserModel.shouldShowSignInGate()

    override fun signIn(activity: Activity, origin: SignInGateOrigin, runOnSuccess: () -> Unit) {
        waiting?.dispose()
        if (signInUserModel.isSignedIn()) {
            runOnSuccess()
            return
        }
        waiting = signInUserModel.signInStateObservable
            .filter { it == SignInState.SIGNED_IN }
            .firstElement()
            .subscribe { runOnSuccess() }
        activity.startActivity(navigateAccountGate.navigateToAccountGate(activity, origin))
    }

    override fun signInIfRequired(activity: Activity, origin: SignInGateOrigin, onAuthenticated: () -> Unit) {
        if (hasAccessToPremiumFeatures()) onAuthenticated() else signIn(activity, origin, onAuthenticated)
    }
}
