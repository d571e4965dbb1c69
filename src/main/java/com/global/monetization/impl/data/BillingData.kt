package com.global.monetization.impl.data

/**
 * This interface is not sealed, so a `when` over BillingData needs an else branch.
 */
interface BillingData {
    /** Only a subscription billed through Google Play can be managed from the app. */
    val isManageSubscriptionButtonEnabled: Boolean get() = this is Data

    data class Data(
        val price: Billing.Price,
        val period: Billing.Period,
    ) : BillingData

    data object NotAvailableOnAndroid : BillingData
}
