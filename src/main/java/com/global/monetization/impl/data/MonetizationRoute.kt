/*
 * Defines the monetization feature's destinations as a sealed hierarchy with two branches,
 * production screens and debug-menu screens. Every leaf is @Serializable, so any argument it holds
 * must be serializable too.
 */
package com.global.monetization.impl.data

import com.global.monetization.impl.ui.paywall.data.PaywallScreenArgument
import kotlinx.serialization.Serializable

sealed interface MonetizationRoute {
    sealed interface Production : MonetizationRoute {
        @Serializable
        data object UserSubscriptionsList : Production

        @Serializable
        data class Paywall(
            val paywallArgument: PaywallScreenArgument
        ) : Production

        /**
         * basePlanId is nullable, so a subscription can be given without a base plan.
         */
        @Serializable
        data class ManageSubscription(
            val subscriptionId: String,
            val basePlanId: String?
        ) : Production
    }

    /**
     * Debug-only screens sit in their own sealed branch, so a when can match them apart from
     * Production.
     */
    sealed interface DebugMenu : MonetizationRoute {
        @Serializable
        data object Root : DebugMenu

        @Serializable
        data object Offerings : DebugMenu

        @Serializable
        data object CustomerInfo : DebugMenu

        @Serializable
        data object RevenueCatOverlay : DebugMenu
    }
}
