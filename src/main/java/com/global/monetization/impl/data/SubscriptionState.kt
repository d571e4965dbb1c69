/*
 * Enumerates five subscription states, from ACTIVE through to UNKNOWN.
 */
package com.global.monetization.impl.data

enum class SubscriptionState {
    ACTIVE,
    PROMO,
    CANCELLED,
    EXPIRED,
    UNKNOWN
}
