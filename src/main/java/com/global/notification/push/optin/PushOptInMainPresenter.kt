/*
 * Runs the push opt-in screen as an MVI presenter: each intent is resolved to an action, and each
 * action's processor returns an observable of state-transforming functions, some carrying
 * navigation side effects. Starting from DEFAULT_STATE, the initial intent leads to a data fetch
 * whose result the reducer folds into state. The notify-me path runs the subscription, records the
 * answer in analytics, then either opens the brand selector or closes. Finishing or closing the
 * screen ends the activity. Two top-level helpers load brand data and wrap it as a selector list
 * item.
 */
package com.global.notification.push.optin

import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.guacamole.mvi.MviView
import com.global.guacamole.mvi.addSideEffect
import com.global.guacamole.mvi.applyRxProcessor
import com.global.guacamole.mvi.resolver
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.notification.push.NotificationsAnalytics
import com.global.stations.StationsModel
import io.reactivex.Observable
import io.reactivex.rxjava3.core.Single

class PushOptInMainPresenter(
    pushOptinInteractor: PushOptinInteractor,
    appBrand: AppBrand,
    private val endpointConfigInteractor: EndpointConfigInteractor,
    private val schedulers: SchedulerProvider,
    private val analytics: NotificationsAnalytics,
    preferences: Preferences,
    private val stationsModel: StationsModel
) : BaseMviPresenter<MviView<PushOptInMainIntent, PushOptInMainState>, PushOptInMainState, PushOptInMainIntent, PushOptInMainAction>(
    PushOptInMainState.DEFAULT_STATE,
    PushOptInMainIntent.InitialIntent,
    {
        /**
         * One reducer instance serves both the fetch result and the error path below.
         */
        val reducer = PushOptInMainReducer()

        // Keeps the current state and closes the hosting activity.
        fun closeView(): Observable<(PushOptInMainState) -> PushOptInMainState> =
            Observable.just<(PushOptInMainState) -> PushOptInMainState> { state -> state }
                .addSideEffect { navigation { closeActivity() } }

        /**
         * InitialIntent, also handed to the base constructor, maps only to the data fetch.
         */
        resolver<PushOptInMainIntent.InitialIntent> { PushOptInMainAction.FetchDataAction }

        /**
         * The fetch and the reducer mapping run on the background scheduler, and the resulting
         * state functions are delivered on the main one. The RxJava 3 schedulers are converted
         * because this stream uses RxJava 2 types.
         */
        applyRxProcessor<PushOptInMainAction.FetchDataAction> { _, _ ->
            pushOptinInteractor.fetchData(endpointConfigInteractor, appBrand)
                .map(reducer::fetchImageSuccessReducer)
                .subscribeOn(schedulers.background.toRx2Scheduler())
                .observeOn(schedulers.main.toRx2Scheduler())
        }

        resolver<PushOptInMainIntent.NotifyMeIntent> { PushOptInMainAction.NotifyMeAction }
        resolver<PushOptInMainIntent.PushOptInNotificationScreenDoneIntent> { PushOptInMainAction.PushOptInNotificationScreenDoneAction }
        resolver<PushOptInMainIntent.CloseViewIntent> { PushOptInMainAction.CloseViewAction }

        // Accepted permission leads to the brand selector, a refusal or a failure closes the screen.
        applyRxProcessor<PushOptInMainAction.NotifyMeAction> { _, _ ->
            pushOptinInteractor.subscribe()
                .flatMap { subscribed ->
                    if (subscribed) {
                        // Analytics is logged inside flatMap, so it fires once for each result
                        // that subscribe emits.
                        analytics.pushPermissionAccepted()
                        // An identity function leaves state untouched; only the navigation side
                        // effect matters here.
                        Observable.just<(PushOptInMainState) -> PushOptInMainState> { state -> state }
                            .addSideEffect {
                                navigation {
                                    navigate(PushOptInMainEffects.OpenBrandSelectorScreen)
                                }
                            }
                    } else {
                        // An error from subscribe skips both analytics calls. It is mapped through
                        // errorReducer into a state function, so the stream still emits before
                        // closing instead of failing.
                        analytics.pushPermissionRefused()
                        Observable.just<(PushOptInMainState) -> PushOptInMainState> { state -> state }
                            .addSideEffect { navigation { closeActivity() } }
                    }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    Observable.just(throwable)
                        .map(reducer::errorReducer)
                        .addSideEffect { navigation { closeActivity() } }
                }
        }

        /**
         * DONE is stored as soon as the processor is invoked, before the returned stream emits, so
         * the screen counts as shown before the close is emitted.
         */
        applyRxProcessor<PushOptInMainAction.PushOptInNotificationScreenDoneAction> { _, _ ->
            preferences.pushOptInNotificationScreenState.set(Preferences.PushOptInNotificationState.DONE.ordinal)
            closeView()
        }

        /**
         * Unlike the done action, a plain close leaves the stored opt-in screen state as it was.
         */
        applyRxProcessor<PushOptInMainAction.CloseViewAction> { _, _ ->
            closeView()
        }
    }
)

/**
 * Returns the RxJava 3 Single from getBrandData for the given brand id without transforming it.
 */
internal fun getBrandSingle(stationsModel: StationsModel, brandId: Int): Single<BrandData> =
    stationsModel.getBrandData(brandId)

/**
 * Builds a selector row from this brand, its image URL and whether the row can be picked.
 */
fun BrandData.mapToBrandSelectorListItem(imageUrl: String, enabled: Boolean): BrandSelectorListItem =
    BrandSelectorListItem(this, imageUrl, enabled)
