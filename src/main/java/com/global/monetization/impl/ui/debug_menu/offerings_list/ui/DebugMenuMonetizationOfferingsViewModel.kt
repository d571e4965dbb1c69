/*
 * Drives a debug screen that lists offering keys and opens a paywall for the one tapped. When the
 * container is created, the key list is fetched once. The state then moves from Loading to Data,
 * or to Error after the exception is logged. Clicks arrive as intents and leave only as an
 * OpenPaywall side effect, without changing state.
 */
package com.global.monetization.impl.ui.debug_menu.offerings_list.ui

import com.global.analytics.api.AnalyticsLogger
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetAllOfferingKeysUseCase
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class DebugMenuMonetizationOfferingsViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val offeringKeysUseCase: GetAllOfferingKeysUseCase
) : MviViewModel<DebugMenuMonetizationOfferingsViewModel.Intent, DebugMenuMonetizationOfferingsViewModel.State, DebugMenuMonetizationOfferingsViewModel.SideEffect>() {
    override val container: Container<State, SideEffect> = container(
        initialState = State.Loading,
        onCreate = {
            runCatching { offeringKeysUseCase() }
                .onSuccess { list -> reduce { State.Data(list) } }
                .onFailure { exception ->
                    analyticsLogger.logException(exception)
                    // An exception with a null message still yields Error, which then shows the
                    // fixed text instead of nothing.
                    reduce { State.Error(exception.message ?: "Unknown error") }
                }
        }
    )

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OfferingClicked -> {
                // The click is not reflected in State, so the screen must collect this side effect
                // to navigate.
                sendSideEffect {
                    // Only offeringKey varies between clicks; the debug menu passes no referrer.
                    val paywallArgument = PaywallScreenArgument.Offering(
                        offeringKey = intent.offeringKey,
                        primaryReferrer = null,
                    )
                    SideEffect.OpenPaywall(paywallArgument)
                }
            }
        }
    }

    sealed interface Intent {
        data class OfferingClicked(val offeringKey: String) : Intent
    }

    sealed interface SideEffect {
        data class OpenPaywall(val paywallArgument: PaywallScreenArgument) : SideEffect
    }

    sealed interface State {
        object Loading : State
        /**
         * With the default empty list, a Data state holding no offerings can exist.
         */
        data class Data(val offerings: List<String> = emptyList()) : State
        data class Error(val text: String) : State
        data object FeatureNotAvailable : State
    }
}
