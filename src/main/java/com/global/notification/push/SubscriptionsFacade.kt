package com.global.notification.push

import com.braze.Braze

/**
 * A brand's push subscription is the Braze custom attribute station_<brand id> of the current
 * Braze user.
 */
class SubscriptionsFacade(private val braze: Braze) {

    fun setBrandSubscription(brandId: Int, subscribed: Boolean) {
        braze.currentUser?.setCustomUserAttribute("station_$brandId", subscribed)
    }
}
