/*
 * Subscription status with in-progress states; fromSubscribed yields only the two settled states.
 */
package com.global.podcasts.views.showdetail

enum class SubscriptionState {

    SUBSCRIBED, UNSUBSCRIBED, SUBSCRIBING, UNSUBSCRIBING;

    companion object {
        fun fromSubscribed(isSubscribed: Boolean) =
            if (isSubscribed) SUBSCRIBED else UNSUBSCRIBED
    }
}
