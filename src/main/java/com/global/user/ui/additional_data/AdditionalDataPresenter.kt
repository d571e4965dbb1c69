/*
 * Wires the additional-data screen into BaseMviPresenter, with one resolver and one processor for
 * each intent type. A resolver maps its intent to an action. The matching processor filters the
 * action stream for that action, pairs it with the latest state and switch-maps the pair to a
 * stream of state updaters. The three flows share only the core's state relay and its processor
 * list. The private addProcessor extension casts the loosely typed processors into that list.
 */
package com.global.user.ui.additional_data

import com.global.core.view.resetErrorState
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviState
import com.global.guacamole.mvi.resolver
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.user.UserAnalytics
import com.global.user.interactors.UserAccountInteractor
import com.global.user.views.signin.AdditionalDataFragment
import io.reactivex.Observable

/**
 * Starts from DEFAULT_STATE with LoadAccountIntent as the initial intent: loads the signed-in
 * account that lacks details; abort leaves for the main screen (reported as an unfinished
 * profile); submit checks the form and, when it passes, updates the account and leaves for the
 * main screen, while an error is posted as a message.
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
        {
            /**
             * Because LoadAccountIntent is the initial intent, this flow runs once the presenter
             * starts.
             */
            resolver<AdditionalDataIntent.LoadAccountIntent>(LoadAccountResolver { AdditionalDataAction.LoadAccountAction })
            /**
             * The account is fetched on the background scheduler and delivered on main, as an
             * updater that stores the account in state.
             */
            addProcessor(LoadAccountProcessor(this) { _: MviAction, _: MviState ->
                userAccountInteractor.getAccount()
                        .subscribeOn(schedulersProvider.background.toRx2Scheduler())
                        .observeOn(schedulersProvider.main.toRx2Scheduler())
                        .map(AdditionalDataReducers::onAccountReady)
            })
            resolver<AdditionalDataIntent.AbortIntent>(AbortResolver { AdditionalDataAction.AbortAction })
            /**
             * publish lets the navigation side effect and the pass-through share one subscription
             * to the single identity updater. The merged stream is then composed with the
             * analytics transformer.
             */
            addProcessor(AbortProcessor(this) { _: MviAction, _: MviState ->
                Observable.just(AdditionalDataReducers.empty())
                        .publish { AbortNavigationSideEffect().invoke(it) }
                        .compose(analytics.logProfileFinalisationIncomplete())
            })
            /**
             * The action carries the form data and the date pattern that the update call receives.
             */
            resolver<AdditionalDataIntent.SubmitIntent>(SubmitResolver {
                AdditionalDataAction.SubmitAction(it.formData, it.dateFormatPattern)
            })
            /**
             * SubmitProcessor uses switchMap, so a new submit ends the stream of an earlier one
             * that is still running.
             */
            addProcessor(SubmitProcessor(this) { action: MviAction, _: MviState ->
                val submit = action as AdditionalDataAction.SubmitAction
                // Error marks on the form are reset before it is checked again.
                submit.formData.resetErrorState()
                // Validation happens synchronously, before any request is built.
                if (userAccountInteractor.isFormValid(submit.formData)) {
                    // On success, the completion event is logged, the returned details become the
                    // account in state, and the shared publish feeds them to the submit navigation
                    // effect.
                    userAccountInteractor.updateUserAccountDetails(submit.formData, submit.dateFormatPattern)
                            .doOnNext { analytics.logProfileFinalisationComplete() }
                            .map(AdditionalDataReducers::onAccountReady)
                            .publish { SubmitNavigationSideEffect().invoke(it) }
                            .onErrorReturn { error ->
                                messageBus.postMessage(ErrorMessage(error.message.orEmpty()))
                                // onErrorReturn comes after publish, so a failed update posts the
                                // message, emits this identity updater and completes. In that case
                                // no item ever reaches the navigation effect.
                                AdditionalDataReducers.empty()
                            }
                            .startWith(AdditionalDataReducers.loading())
                            .subscribeOn(schedulersProvider.background.toRx2Scheduler())
                            .observeOn(schedulersProvider.main.toRx2Scheduler())
                } else {
                    // An invalid form emits only the identity updater, so no update request is
                    // made and the state stays as it is.
                    Observable.just(AdditionalDataReducers.empty())
                }
            })
        }
)

/** Adds one of this presenter's processors, which take and give the core's untyped streams. */
@Suppress("UNCHECKED_CAST")
private fun com.global.guacamole.mvi.MviCore<AdditionalDataState, AdditionalDataIntent, AdditionalDataAction>.addProcessor(
    processor: (Observable<MviAction>) -> Observable<*>,
) {
    // The cast is unchecked: a processor that emits something other than state updaters fails only
    // later, where its items are used as updaters.
    processorStreamList.add(processor as (Observable<in AdditionalDataAction>) -> Observable<(AdditionalDataState) -> AdditionalDataState>)
}
