/*
 * Turns the subscription info fetched for a product into a SubscriptionState. When no info comes
 * back, it logs an exception to analytics and answers UNKNOWN instead of failing.
 */
package com.global.monetization.impl.domain.use_case

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.SubscriptionState
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.revenuecat.purchases.Store

class GetSubscriptionStateUseCase(
    private val subscriptionInfoUseCase: GetSubscriptionInfoUseCase,
    private val analyticsLogger: AnalyticsLogger
) {

    suspend operator fun invoke(productId: ProductId): SubscriptionState {
        val subscriptionInfo = subscriptionInfoUseCase(productId)
            ?: let {
                val exception =
                    MonetizationException("Unable know subscription state due to missing subscription info for: $productId")
                analyticsLogger.logException(exception)
                // This return leaves invoke itself from inside the let, so nothing below runs
                // without subscription info.
                return SubscriptionState.UNKNOWN
            }

        val willRenew = subscriptionInfo.willRenew
        val isActive = subscriptionInfo.isActive

        // Branch order matters. An active subscription that will renew is ACTIVE even if it is
        // promotional. An active one that won't renew is PROMO only when its store is PROMOTIONAL,
        // otherwise CANCELLED. Anything inactive is EXPIRED.
        return when {
            isActive && willRenew -> SubscriptionState.ACTIVE
            isActive && subscriptionInfo.store == Store.PROMOTIONAL -> SubscriptionState.PROMO
            isActive && !willRenew -> SubscriptionState.CANCELLED
            else -> SubscriptionState.EXPIRED
        }
    }
}
