/*
 * BaseMviPresenter builds the presenter from a default state and a first intent. Resolvers turn
 * each intent into an action, and an Rx processor per action emits reducers from
 * PushOptInBrandSelectorReducer. Loading and saving run on the background scheduler and deliver on
 * the main scheduler. Closing emits one reducer and attaches a navigation side effect.
 */
package com.global.notification.push.optin

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.guacamole.mvi.MviView
import com.global.guacamole.mvi.addSideEffect
import com.global.guacamole.mvi.applyRxProcessor
import com.global.guacamole.mvi.resolver
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.notification.push.NotificationsAnalytics
import io.reactivex.Observable

/**
 * Loads the brands with their stored choices, saves the user's choices (one subscription call per
 * brand, each logged) and closes the screen.
 */
class PushOptInBrandSelectorPresenter(
    pushOptinInteractor: PushOptinInteractor,
    schedulers: SchedulerProvider,
    analytics: NotificationsAnalytics,
) : BaseMviPresenter<MviView<PushOptInBrandSelectorIntent, PushOptInBrandSelectorState>, PushOptInBrandSelectorState,
    PushOptInBrandSelectorIntent, PushOptInBrandSelectorAction>(
    PushOptInBrandSelectorState.DEFAULT_STATE,
    PushOptInBrandSelectorIntent.InitialIntent,
    {
        /**
         * InitialIntent, passed to the constructor above, resolves to FetchDataAction and so
         * starts the brand list load.
         */
        resolver<PushOptInBrandSelectorIntent.InitialIntent> { PushOptInBrandSelectorAction.FetchDataAction }
        resolver<PushOptInBrandSelectorIntent.SavePreferencesIntent> {
            PushOptInBrandSelectorAction.SavePreferencesAction(it.brandList)
        }
        resolver<PushOptInBrandSelectorIntent.CloseViewIntent> { PushOptInBrandSelectorAction.CloseViewAction }

        /**
         * A failed load becomes an error state through errorReducer instead of ending the stream.
         */
        applyRxProcessor<PushOptInBrandSelectorAction.FetchDataAction> { _, _ ->
            pushOptinInteractor.getBrandListForBrandSelector()
                .map(PushOptInBrandSelectorReducer::fetchBrandListSuccessReducer)
                .onErrorReturn(PushOptInBrandSelectorReducer::errorReducer)
                .subscribeOn(schedulers.background.toRx2Scheduler())
                .observeOn(schedulers.main.toRx2Scheduler())
        }

        // Every brand is sent, switched on or off; the completion follows once all are sent.
        applyRxProcessor<PushOptInBrandSelectorAction.SavePreferencesAction> { action, _ ->
            Observable.fromIterable(action.brandList)
                .concatMap { item ->
                    val logged = if (item.enabled) {
                        // The logging transformer is chosen per item from its current enabled
                        // flag.
                        analytics.notificationSubscribedPrompt<Unit>(item.brandData.id, item.brandData.title)
                    } else {
                        analytics.notificationUnsubscribedPrompt<Unit>(item.brandData.id, item.brandData.title)
                    }
                    // compose wraps this brand's send in the chosen logging transformer; concatMap
                    // runs the sends one after another in list order, and loadingReducer is
                    // emitted before the first one starts.
                    pushOptinInteractor.sendBrandNotificationOptedIn(item.brandData, item.enabled).compose(logged)
                }
                .toList()
                .map {
                    // CHANGES if at least one brand is switched on, otherwise NO_CHANGES; for
                    // example, three brands all off, or an empty list, gives NO_CHANGES however
                    // they were stored before.
                    val message = if (action.brandList.any { it.enabled }) CompletionMessage.CHANGES else CompletionMessage.NO_CHANGES
                    PushOptInBrandSelectorReducer.processCompletedReducer(message)
                }
                .toObservable()
                .onErrorReturn(PushOptInBrandSelectorReducer::errorReducer)
                .startWith(PushOptInBrandSelectorReducer.loadingReducer())
                .subscribeOn(schedulers.background.toRx2Scheduler())
                .observeOn(schedulers.main.toRx2Scheduler())
        }

        /**
         * Emits a single reducer from dummyReducer, with closing the activity attached as a
         * navigation side effect.
         */
        applyRxProcessor<PushOptInBrandSelectorAction.CloseViewAction> { _, _ ->
            Observable.just(PushOptInBrandSelectorReducer.dummyReducer())
                .addSideEffect { navigation { closeActivity() } }
        }
    }
)
