package com.global.monetization.impl.data

/**
 * This interface is not sealed, so a `when` over BillingData needs an else branch.
 */
interface BillingData {
    data class Data(
        val price: Billing.Price,
        val period: Billing.Period,
    ) : BillingData

    data object NotAvailableOnAndroid : BillingData
}
