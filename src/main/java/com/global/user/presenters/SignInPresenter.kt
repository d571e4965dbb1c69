package com.global.user.presenters

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvp.Presenter
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.user.models.SignInUserModel
import com.global.user.utils.SignInGateManager
import com.global.user.views.signin.ISignInView

/**
 * Hands the sign-in screen the gate screen the config picks for this visit, and closes it once
 * an account is signed in: straight away when the account is complete, through the
 * additional-data form when it lacks details.
 */
class SignInPresenter(
    val signInGateManager: SignInGateManager,
    private val signInUserModel: SignInUserModel,
    private val schedulersProvider: SchedulerProvider,
) : Presenter<ISignInView>() {

    override fun onAttach(view: ISignInView) {
        view.signInGateScreen = signInGateManager.screenData
        compositeDisposable.value.add(
            signInUserModel.signedInAccountObservable.toRx2Observable()
                .filter { it.isPresent }
                .map { it.get() }
                .take(1)
                .observeOn(schedulersProvider.main.toRx2Scheduler())
                .subscribe { account ->
                    view.onLoginSuccess()
                    if (account.isIncomplete) view.showAdditionalDataForm() else view.dismissLoginView()
                }
        )
    }
}
