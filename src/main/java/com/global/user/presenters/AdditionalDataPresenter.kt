/*
 * Wires the additional-data screen into the MVI base presenter. It passes DEFAULT_STATE and
 * LoadAccountIntent to the base presenter, then registers a resolver and a processor for each
 * intent. Abort and submit also get a side effect.
 */
package com.global.user.presenters

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.user.UserAnalytics
import com.global.user.interactors.UserAccountInteractor
import com.global.user.views.signin.AdditionalDataFragment
import io.reactivex.Observable

/**
 * userAccountInteractor is only a constructor parameter, and the load processor's lambda captures
 * it.
 */
class AdditionalDataPresenter(
        userAccountInteractor: UserAccountInteractor,
        val messageBus: IMessageBus,
        val analytics: UserAnalytics,
        val schedulersProvider: SchedulerProvider
) : BaseMviPresenter<AdditionalDataFragment, AdditionalDataState, AdditionalDataIntent, AdditionalDataAction>(
        AdditionalDataState.DEFAULT_STATE,
        AdditionalDataIntent.LoadAccountIntent,
        {
            // Each intent resolves to its action, which is processed against the latest state;
            // abort and submit then leave this screen for the main screen.
            addResolver(LoadAccountIntentResolver { AdditionalDataAction.LoadAccountAction })
            /**
             * Emits loading() first, so loading becomes true, then one onAccountReady reducer for
             * each account that accountDetails emits. For example, one account emission gives
             * loading=true, then loading=false with the account set.
             */
            addProcessor(LoadAccountProcessor(this) { _, _ ->
                userAccountInteractor.accountDetails
                        .map(AdditionalDataReducers::onAccountReady)
                        .startWith(AdditionalDataReducers.loading())
            })

            addResolver(AbortIntentResolver { AdditionalDataAction.AbortAction })
            /**
             * Abort emits a single identity reducer and leaves the state as it is. The navigation
             * is done by AbortSideEffect.
             */
            addProcessor(AbortProcessor(this) { _, _ ->
                Observable.just(AdditionalDataReducers.empty())
            })
            addSideEffect(AbortSideEffect())

            addResolver(SubmitIntentResolver { AdditionalDataAction.SubmitAction })
            /**
             * Submit likewise emits only the identity reducer, and this processor submits no
             * account data before SubmitSideEffect navigates.
             */
            addProcessor(SubmitProcessor(this) { _, _ ->
                Observable.just(AdditionalDataReducers.empty())
            })
            addSideEffect(SubmitSideEffect())
        }
)
