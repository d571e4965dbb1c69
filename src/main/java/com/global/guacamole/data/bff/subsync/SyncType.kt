package com.global.guacamole.data.bff.subsync

/**
 * What a group of synced items is: new podcast episodes, new catch-up show episodes, or the
 * subscriptions of one type. Used as a key, so equal types are equal.
 */
sealed class SyncType {
    object Podcast : SyncType() {
        override fun toString() = "Podcast"
    }

    object Show : SyncType() {
        override fun toString() = "Show"
    }

    data class Subscription(val subscriptionType: SubscriptionType) : SyncType()
}
