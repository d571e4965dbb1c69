/*
 * Loads the Play Store products for a subscription id and narrows them to a single product. Lookup
 * errors are logged and returned as null rather than thrown. A caller therefore gets null for a
 * failure, for no product, and for an ambiguous match.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.ProductId
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.getProductsWith

class GetPlayStoreProductUseCase(private val analyticsLogger: AnalyticsLogger) {
    suspend operator fun invoke(productId: ProductId): StoreProduct? = suspendCancellableCoroutine { continuation ->
        Purchases.sharedInstance.getProductsWith(
            productIds = listOf(productId.subscriptionId),
                onGetStoreProducts = { products ->
                    continuation.resume(selectProduct(products, productId))
                },
                onError = { error ->
                    analyticsLogger.logException(
                        MonetizationException("Unable to get store product for ${productId.subscriptionId}: $error")
                    )
                    continuation.resume(null)
                }
        )
    }

    /**
     * Non-Google products, and Google products with no base plan, always survive the filter. When
     * the target base plan is null or blank, every Google product survives as well.
     */
    internal fun selectProduct(
        products: List<StoreProduct>,
        productId: ProductId
    ): StoreProduct? {
        if (products.isEmpty()) return null
        val targetBasePlanId = productId.basePlanId?.takeIf(String::isNotBlank)
        // if there is more than one product for the same subscription id, we need to select the one that matches the
        // base plan id that we are looking for
        val candidates = products.mapNotNull {
            // Products other than GoogleStoreProduct are always kept.
            if (it !is GoogleStoreProduct) return@mapNotNull it
            val productBasePlanId = it.basePlanId
            if (
                targetBasePlanId == null ||
                productBasePlanId == null ||
                productBasePlanId == targetBasePlanId
            ) {
                it
            } else {
                // if IDs do not match we should ignore this product
                null
            }
        }

        // singleOrNull gives null for zero candidates and for several, but only the case of
        // several is logged as ambiguous. For example, with Google products on plans monthly and
        // annual, target annual leaves one candidate and returns it. With no target, both are
        // kept, so the result is null and the ambiguity is logged.
        return candidates.singleOrNull().also { match ->
            if (match == null && candidates.size > 1) {
                analyticsLogger.logException(
                    MonetizationException(
                        "Ambiguous store product for $productId, candidates: ${candidates.map { it.id }}"
                    )
                )
            }
        }
    }
}
