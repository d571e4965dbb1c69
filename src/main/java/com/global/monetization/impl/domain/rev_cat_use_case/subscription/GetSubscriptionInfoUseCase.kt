/*
 * Looks up the current customer's subscription entry for a product by its subscription id, via the
 * customer-info repository. When no entry is found, it logs a MonetizationException to analytics
 * and still returns null.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.ProductId
import com.global.monetization.impl.platform.CustomerInfoRepository
import com.revenuecat.purchases.SubscriptionInfo

class GetSubscriptionInfoUseCase(
    private val customerInfoRepository: CustomerInfoRepository,
    private val analyticsLogger: AnalyticsLogger
) {
    suspend operator fun invoke(productId: ProductId, forceRefresh: Boolean = false): SubscriptionInfo? {
        // This is null when customer info is unavailable or when the map has no key for this
        // subscription id. The two cases are not told apart.
        val info = customerInfoRepository.getCustomerInfo()?.subscriptionsByProductIdentifier?.get(productId.subscriptionId)
        if (info == null) {
            val e = MonetizationException("Unable to get subscription info for product id: $productId")
            analyticsLogger.logException(e)
        }
        return info
    }
}
