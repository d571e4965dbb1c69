/*
 * Wraps the sign-in state stream: repeated states are dropped, the subscription runs on the
 * background scheduler and results are delivered on main.
 */
package com.global.car.data.common

import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.UpdateContentWithSignInStateUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable

/**
 * Emits sign-in changes on the main scheduler; a failure is logged and ends the stream quietly.
 */
class UpdateContentWithSignInStateUseCaseImpl(
    private val signInUserModel: SignInUserModel,
    private val schedulers: SchedulerProvider,
    private val analyticsLogger: AnalyticsLogger,
) : UpdateContentWithSignInStateUseCase {

    /**
     * Because errors complete the stream, subscribers never see onError. After a failure, no
     * further states arrive until invoke is called again.
     */
    override fun invoke(): Observable<SignInState> =
        signInUserModel.signInStateObservable
            .distinctUntilChanged()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .doOnError(analyticsLogger::logException)
            .onErrorComplete()
}
