/*
 * Wires up the account-linking screen. Each intent resolves to an action, and each action runs an
 * Rx processor that emits reducers over LinkingState. Navigation goes out as side effects.
 * InitialIntent is the first intent, so the screen starts in loading. Link clicks and page loads
 * go to function objects built once per core, and reducers casts their streams to reducer streams.
 */
package com.global.settings.ui.linking

import com.global.corecontracts.IResourceProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviSideEffects
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.platform.LinkableService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Shorthand for the core that openLink takes.
 */
private typealias LinkingCore = MviCore<LinkingState, LinkingIntent, LinkingAction, MviSideEffects>
private typealias LinkingReducer = (LinkingState) -> LinkingState

/**
 * The account-linking screen. [linkedServices] are the services the account is linked to: with
 * Alexa among them the linked devices page is shown, otherwise the incentive page that links it.
 */
class LinkingViewModel(
    getAlexaExternalLinkUseCase: GetAlexaExternalLinkUseCase,
    val linkedServices: List<LinkableService>,
    messageBus: IMessageBus,
    resourceProvider: IResourceProvider,
    linkingRepository: LinkingRepository,
    linkingAnalytics: LinkingAnalytics,
    featureFlagProvider: FeatureFlagProvider,
) : BaseMviViewModel<LinkingState, LinkingIntent, LinkingAction, MviSideEffects>(
    LinkingState(),
    LinkingIntent.InitialIntent,
    { core, _ ->
        core.intentResolvers {
            // Back and Close both close the screen. Each Retry intent maps to the same load action
            // as its page's load intent.
            core.run {
                resolver<LinkingIntent.InitialIntent> { LinkingAction.InitialAction }
                resolver<LinkingIntent.Back> { LinkingAction.BackPressedAction }
                resolver<LinkingIntent.Close> { LinkingAction.BackPressedAction }
                // The tapped button's action travels with the action, so the link-click function
                // can act on it.
                resolver<LinkingIntent.OnButtonClicked> { LinkingAction.LinkButtonClickedAction(it.button.action) }
                resolver<LinkingIntent.LoadIncentivePageIntent> { LinkingAction.LoadIncentivePageAction }
                resolver<LinkingIntent.RetryIncentive> { LinkingAction.LoadIncentivePageAction }
                resolver<LinkingIntent.LoadLinkedDevicesPageIntent> { LinkingAction.LoadLinkedDevicesPageAction }
                resolver<LinkingIntent.Retry> { LinkingAction.LoadLinkedDevicesPageAction }
            }
        }
        /**
         * The initial action only turns loading on; nothing is fetched here.
         */
        core.applyRxProcessor<LinkingAction.InitialAction> { _, _ -> Observable.just(LinkingReducers.loadingReducer()) }
        /**
         * The empty reducer leaves the state as it is while the attached side effect closes the
         * activity.
         */
        core.applyRxProcessor<LinkingAction.BackPressedAction> { _, _ ->
            Observable.just(LinkingReducers.emptyReducer())
                .publish(core.addSideEffect { navigation { navigator, _ -> navigator.closeActivity() } })
        }
        /**
         * Each function object is built once when the core is set up and reused for every action
         * of its type. Each call gets the action together with the current state.
         */
        val linkButtonClicked = LinkButtonClickedFunction(linkingAnalytics, core, getAlexaExternalLinkUseCase, messageBus, resourceProvider)
        core.applyRxProcessor<LinkingAction.LinkButtonClickedAction> { action, state -> reducers(linkButtonClicked(action, state)) }
        val loadIncentivePage = LoadIncentivePageFunction(linkingRepository, resourceProvider)
        core.applyRxProcessor<LinkingAction.LoadIncentivePageAction> { action, state -> reducers(loadIncentivePage(action, state)) }
        val loadLinkedDevicesPage = LoadLinkedDevicesPageFunction(featureFlagProvider, linkingRepository, resourceProvider)
        core.applyRxProcessor<LinkingAction.LoadLinkedDevicesPageAction> { action, state -> reducers(loadLinkedDevicesPage(action, state)) }
    },
) {
    // Static, so code that holds only the core can attach link opening to its own stream.
    companion object {
        /** Opens each link that passes through, with the navigator of the screen on show. */
        @JvmStatic
        fun openLink(core: LinkingCore): Function<Observable<Link>, ObservableSource<Link>> =
            core.addSideEffect { navigation { navigator, link -> navigator.navigate(link) } }
    }
}

/**
 * Casts the untyped results of the three function objects to reducer streams so applyRxProcessor
 * accepts them.
 */
@Suppress("UNCHECKED_CAST")
private fun reducers(stream: Any?) = stream as Observable<LinkingReducer>
