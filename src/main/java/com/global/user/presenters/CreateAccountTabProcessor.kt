/*
 * Builds the create-account tab's MVI core as an extension block on MviCore: each intent resolves
 * to an action, and each action type has its own Rx processor that emits reducers. Loading the
 * reasons maps every config emission to one or two reducers, worked on the background scheduler
 * and delivered on main. The link and sign-up processors emit a no-op reducer while their side
 * effect or navigation runs. The why-to-register resolver reads its link from the current state,
 * so it only yields a real address once the reasons load has stored the links.
 */
package com.global.user.presenters

import com.global.core.IResourceProvider
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi.Effects
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.applyRxProcessor
import com.global.guacamole.mvi.resolver
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.user.UserAnalytics
import com.global.user.utils.SignInGateManager
import io.reactivex.Observable

/**
 * The create-account tab's core: on start the config's reasons to register and its terms,
 * privacy and why-to-register links; a tapped link opens in a Chrome tab (the why-to-register
 * one is reported to analytics first); sign-up opens the sign-up form.
 */
internal fun createProcessor(
    getOrigin: () -> SignInGateOrigin?,
    getSignInGateState: () -> SignInGateManager.SignInGateState,
    signInGateManager: SignInGateManager,
    resourceProvider: IResourceProvider,
    globalConfigInteractor: GlobalConfigInteractor,
    analytics: UserAnalytics,
    schedulersProvider: SchedulerProvider,
): MviCore<CreateAccountTabState, CreateAccountTabIntent, CreateAccountTabAction>.() -> Unit = {
    resolver<CreateAccountTabIntent.GetReasonsIntent>(GetReasonsIntentResolver { CreateAccountTabAction.GetReasonsAction })
    resolver<CreateAccountTabIntent.SignUpIntent>(SignUpIntentResolver { CreateAccountTabAction.SignUpAction })
    resolver<CreateAccountTabIntent.LinkPressedIntent>(LinkPressedIntentResolver { CreateAccountTabAction.OpenLinkAction(it.link) })
    resolver<CreateAccountTabIntent.WhyToRegisterIntent>(WhyToRegisterIntentResolver {
        // No analytics event is sent when no origin is known; the event names the create-account
        // tab as its screen.
        getOrigin()?.let { origin -> analytics.logWhyToRegisterSelected(origin, "create_account_tab") }
        // Until the links reducer has run, whyToRegisterLink is null and the action carries an
        // empty string as its link.
        CreateAccountTabAction.OpenLinkAction(stateRelay.value?.whyToRegisterLink?.href.orEmpty())
    })

    applyRxProcessor<CreateAccountTabAction.GetReasonsAction> { _, _ ->
        globalConfigInteractor.featuresObservable.toRx2Observable()
            .map { features ->
                val links = features.signIn.links
                // Reasons without a title are dropped, so the list can be shorter than the gate
                // manager's reasons.
                val reasons = signInGateManager.reasons.mapNotNull { it.title }
                // listOfNotNull leaves out the links reducer when the config has no
                // why-to-register link, so only the reasons are set then; flatMapIterable below
                // emits each reducer on its own.
                listOfNotNull(
                    CreateAccountTabReducers.onReasonsReadyReducer(reasons),
                    links.whyToRegisterLink?.let {
                        // The terms and privacy links reach the state only together with a
                        // why-to-register link.
                        CreateAccountTabReducers.linksReducer(links.termsConditionsLink, links.privacyPolicyLink, it)
                    },
                )
            }
            .flatMapIterable { it }
            .subscribeOn(schedulersProvider.background.toRx2Scheduler())
            .observeOn(schedulersProvider.main.toRx2Scheduler())
    }
    applyRxProcessor<CreateAccountTabAction.OpenLinkAction> { action, _ ->
        Observable.just(action)
            .publish(OpenLinkSideEffect(action))
            .map { CreateAccountTabReducers.dummyReducer() }
    }
    applyRxProcessor<CreateAccountTabAction.SignUpAction> { _, _ ->
        Observable.just(CreateAccountTabReducers.dummyReducer())
            .mergeWith(
                Effects(Observable.just(CreateAccountTabAction.SignUpAction), CreateAccountTabAction.SignUpAction::class)
                    .navigation { navigate(CreateAccountTabEffects.OpenCreateAccountForm) }
            )
    }
}
