/*
 * Builds a product's price and billing-period display data, but only for subscriptions from the
 * Play Store; any other or unknown store gives NotAvailableOnAndroid. Both price and period prefer
 * the Play Store product, and the price falls back to the subscription info.
 */
package com.global.monetization.impl.domain.use_case

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.ProductId
import com.global.monetization.impl.data.Billing
import com.global.monetization.impl.data.BillingData
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetPlayStoreProductUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.Period

class GetBillingDataUseCase(
    private val playStoreProduct: GetPlayStoreProductUseCase,
    private val subscriptionInfo: GetSubscriptionInfoUseCase,
    private val storeInfo: GetSubscriptionInfoUseCase,
    private val analytics: AnalyticsLogger,
) {
    suspend operator fun invoke(productId: ProductId): BillingData {
        val store: Store? = storeInfo(productId)?.store
        if (store != Store.PLAY_STORE) {
            return BillingData.NotAvailableOnAndroid
        }

        val subscription = subscriptionInfo(productId)
        val product = playStoreProduct(productId)

        // If neither source has a formatted price, the Price built below gets an empty string.
        val price = product?.price?.formatted ?: subscription?.price?.formatted

        // Only the product's period is used, and a missing product gives UNKNOWN without logging.
        val period = when (val period = product?.period) {
            null -> Billing.BillingPeriod.UNKNOWN
            else -> when (period.unit) {
                Period.Unit.MONTH -> Billing.BillingPeriod.MONTHLY
                Period.Unit.YEAR -> Billing.BillingPeriod.YEARLY
                else -> {
                    // Units other than month or year, such as a week, are logged to analytics and
                    // shown as UNKNOWN.
                    analytics.logException(MonetizationException("Unsupported period unit: ${period.unit}"))
                    Billing.BillingPeriod.UNKNOWN
                }
            }
        }

        return BillingData.Data(
            Billing.Price(price.orEmpty()),
            Billing.Period(period),
        )
    }
}
