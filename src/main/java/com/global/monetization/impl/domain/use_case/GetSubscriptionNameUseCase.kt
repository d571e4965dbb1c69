package com.global.monetization.impl.domain.use_case

import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetPlayStoreProductUseCase
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import java.util.Locale

private val separatorRegex = Regex("[-_.]+")

class GetSubscriptionNameUseCase(
    private val subscriptionInfo: GetSubscriptionInfoUseCase,
    private val playStoreProduct: GetPlayStoreProductUseCase,
    private val isGrantedEntitlement: IsGrantedEntitlementUseCase,
) {
    suspend operator fun invoke(productId: ProductId): String {
        // Lookup order: a non-blank display name comes first. For granted entitlements the
        // formatted id is used and the store title is skipped. Otherwise a non-blank Play Store
        // title is used, then the formatted id.
        return subscriptionInfo(productId)?.displayName?.takeIf { it.isNotBlank() }
            ?: if (isGrantedEntitlement(productId)) {
                productId.subscriptionId.formatSubscriptionId()
            } else {
                playStoreProduct(productId)?.title?.takeIf { it.isNotBlank() }
                    ?: productId.subscriptionId.formatSubscriptionId()
            }
    }

    companion object {
        /**
         * Formats the given subscription ID by removing the `rc_promo_` prefix,
         * replacing any separator characters (`-`, `_`, `.`) with spaces and
         * title-casing the first letter of each word.
         *
         * Example:
         * - "premium_monthly" → "Premium Monthly"
         * - "daily_pass.vip" → "Daily Pass Vip"
         *
         * If the result is blank, falls back to the original string.
         *
         * @receiver The raw subscription ID string.
         * @return A formatted subscription name, or the original string if formatting fails.
         */
        fun String.formatSubscriptionId(): String {
            // Only a leading "rc_promo_" is removed. Runs of separators act as one, and empty
            // pieces are dropped, so "rc_promo_gold__plus" gives "Gold Plus". A bare "rc_promo_"
            // is returned unchanged.
            return separatorRegex.split(removePrefix("rc_promo_"))
                .filter { it.isNotBlank() }
                .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
                .ifBlank { this }
        }
    }
}
