package com.revenuecat.purchases.common.localrules

import com.revenuecat.purchases.CustomerInfo
import java.util.Date

/**
 * The SDK's own dimension: the local user's customer info.
 */
internal class CustomerInfoDimensionProvider(
    private val context: RulesDimensionProviderContext,
) {

    /**
     * Resolves the customer info dimension at [date], or `null` when there is no customer info.
     */
    suspend fun dimensions(date: Date): Map<String, Any>? =
        customerInfoDimensions(context.customerInfo(), date)

    /**
     * Projection of [customerInfo] into dimension values at [date].
     */
    suspend fun customerInfoDimensions(customerInfo: CustomerInfo?, date: Date): Map<String, Any>? =
        customerInfo?.let { context.projectCustomerInfo(it, date) }
}
