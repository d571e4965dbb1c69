/*
 * Creates an AdditionalDataPresenter on each lookup from userModule's factory. It hands the
 * presenter a new UserAccountInteractor, the message bus, the shared UserAnalytics and the
 * scheduler provider, in constructor order.
 */
package com.global.user

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.user.interactors.UserAccountInteractor
import com.global.user.ui.additional_data.AdditionalDataPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AdditionalDataPresenterFactory : Function2<DependencyScope, ParametersHolder, AdditionalDataPresenter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): AdditionalDataPresenter {
        // UserAccountInteractor is a factory definition, so each presenter built here gets its own
        // interactor and, through it, its own form validator.
        val userAccountInteractor = scope.get<UserAccountInteractor>()
        val messageBus = scope.get<IMessageBus>()
        val userAnalytics = scope.get<UserAnalytics>()
        // Neither SchedulerProvider nor IMessageBus is defined in userModule, so another loaded
        // module must supply them or scope.get throws.
        val schedulerProvider = scope.get<SchedulerProvider>()
        return AdditionalDataPresenter(
            userAccountInteractor,
            messageBus,
            userAnalytics,
            schedulerProvider
        )
    }
}
