/*
 * A billing detail is either a price string or a period, and the period may be unknown or not
 * available on Android.
 */
package com.global.monetization.impl.data

sealed interface Billing {
    data class Price(val value: String) : Billing
    data class Period(val value: BillingPeriod) : Billing
    enum class BillingPeriod {
        MONTHLY,
        YEARLY,
        NOT_AVAILABLE_IN_ANDROID,
        UNKNOWN,
    }
}
