package com.global.user.ui.encouraging_gate

import com.global.core.SignInGateOrigin
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.user.UserAnalytics
import com.global.user.utils.SignInGateManager

/**
 * Counts each showing of the encouraging gate as a visit and reports it, with the screen the
 * gate config picks for it.
 */
class EncouragingGatePresenter(
    private val signInGateManager: SignInGateManager,
    private val userAnalytics: UserAnalytics,
    endpointConfigInteractor: EndpointConfigInteractor,
    schedulerProvider: SchedulerProvider,
    resources: IResourceProvider,
) : IEncouragingGatePresenter {

    override fun onGateShown() {
        userAnalytics.logGatePrompted(SignInGateOrigin.ENCOURAGEMENT, signInGateManager.screenData)
        signInGateManager.incrementTotalVisits()
    }
}
