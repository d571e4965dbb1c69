/*
 * Sealed set of monetization destinations, each a Link, so a `when` over them can cover every
 * case.
 */
package com.global.monetization.data

import com.global.guacamole.data.bff.navigation.Link

sealed class MonetizationLink : Link() {
    data object PaywallDefault : MonetizationLink()

    /**
     * Opens the paywall chosen by placement key instead of by offering.
     */
    data class PaywallFromPlacement(val placementKey: PlacementKey) : MonetizationLink()

    data class PaywallFromOffering(val offeringKey: OfferingKey) : MonetizationLink()

    data object UserSubscriptions : MonetizationLink()

    data object DebugMenu : MonetizationLink()
}
