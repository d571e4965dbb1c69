/*
 * Turns debug-menu clicks into one-shot side effects for the screen to act on. The state is the
 * field-less Data object, so nothing is rendered from state. handleIntent maps each Intent to
 * exactly one SideEffect, and only cache invalidation calls the repository before emitting.
 */
package com.global.monetization.impl.ui.debug_menu.root.ui

import com.global.monetization.impl.platform.CustomerInfoRepository
import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import com.global.mvi.MviViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class DebugMenuMonetizationViewModel(
    private val customerInfoRepository: CustomerInfoRepository
) : MviViewModel<
        DebugMenuMonetizationViewModel.Intent,
        DebugMenuMonetizationViewModel.Data,
        DebugMenuMonetizationViewModel.SideEffect
        >() {

    // The container is seeded with the Data object itself, which has no fields, so the state never
    // changes.
    override val container: Container<Data, SideEffect> = container(Data)

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ShowPaywallClicked -> {
                // A blank placement opens the paywall in its error state
                val normalized = intent.placement.trim().takeIf { it.isNotBlank() }
                // For example, "  promo " becomes Placement("promo", null), while "   " trims to
                // empty and becomes Error(null).
                val arg = normalized?.let { PaywallScreenArgument.Placement(it, null) } ?: PaywallScreenArgument.Error(null)
                sendSideEffect { SideEffect.ShowPaywallScreen(arg) }
            }

            Intent.InvalidateCacheClicked -> {
                // The repository call runs synchronously before the effect is sent, so
                // CacheInvalidated arrives only after it returns. If the call throws, no effect is
                // sent.
                customerInfoRepository.invalidateCache()
                sendSideEffect { SideEffect.CacheInvalidated }
            }

            Intent.CustomerCenterClicked -> {
                sendSideEffect { SideEffect.CustomerCenterClicked }
            }

            Intent.ShowOfferingsClicked -> {
                sendSideEffect { SideEffect.ShowOfferingsScreen }
            }

            Intent.UserSubscriptionsClicked -> {
                sendSideEffect { SideEffect.ShowUserSubscriptions }
            }

            Intent.RevenueCatOverlayClicked -> {
                sendSideEffect { SideEffect.ShowRevenueCatOverlayScreen }
            }
        }
    }

    // The when in handleIntent covers every subtype, so each new Intent needs its own branch
    // there.
    sealed interface Intent {
        data class ShowPaywallClicked(
            val placement: String
        ) : Intent

        data object InvalidateCacheClicked : Intent
        data object CustomerCenterClicked : Intent
        data object ShowOfferingsClicked : Intent
        data object UserSubscriptionsClicked : Intent
        data object RevenueCatOverlayClicked : Intent
    }

    sealed interface SideEffect {
        data class ShowPaywallScreen(
            val paywallArgument: PaywallScreenArgument
        ) : SideEffect

        data object CustomerCenterClicked : SideEffect
        data object CacheInvalidated : SideEffect
        data object ShowOfferingsScreen : SideEffect
        data object ShowUserSubscriptions : SideEffect
        data object ShowRevenueCatOverlayScreen : SideEffect
    }

    // This is an object with no fields, so every state the container holds is equal.
    data object Data
}
