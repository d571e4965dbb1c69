package com.global.user.ui.additional_data

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.user.UserAnalytics
import com.global.user.interactors.UserAccountInteractor
import unnamed.ActionRouter

/**
 * Starts from DEFAULT_STATE with LoadAccountIntent as the initial intent; the interactor,
 * schedulers, analytics and message bus are also handed to ActionRouter.
 */
class AdditionalDataPresenter(
        userAccountInteractor: UserAccountInteractor,
        private val messageBus: IMessageBus,
        private val analytics: UserAnalytics,
        private val schedulersProvider: SchedulerProvider
) : BaseMviPresenter<
        AdditionalDataFragment,
        AdditionalDataState,
        AdditionalDataIntent,
        AdditionalDataAction>(
        AdditionalDataState.DEFAULT_STATE,
        AdditionalDataIntent.LoadAccountIntent,
        ActionRouter(
                userAccountInteractor,
                schedulersProvider,
                analytics,
                messageBus,
                0.toByte()
        )
)
