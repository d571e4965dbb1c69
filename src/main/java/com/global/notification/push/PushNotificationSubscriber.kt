/*
 * Passes a brand's subscribe or unsubscribe choice straight to SubscriptionsFacade, unchanged.
 */
package com.global.notification.push

class PushNotificationSubscriber(private val subscriptionsFacade: SubscriptionsFacade) {

    fun setSubscriptionToBrand(brandId: Int, enabled: Boolean) {
        subscriptionsFacade.setBrandSubscription(brandId, enabled)
    }
}
