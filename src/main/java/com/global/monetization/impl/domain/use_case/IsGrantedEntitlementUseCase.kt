/*
 * Decides whether a product counts as a promotional entitlement, from its subscription info and
 * its subscription id.
 */
package com.global.monetization.impl.domain.use_case

import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.revenuecat.purchases.Store

class IsGrantedEntitlementUseCase(
    private val subscriptionInfoUseCase: GetSubscriptionInfoUseCase
) {

    suspend operator fun invoke(productId: ProductId): Boolean {
        val subscriptionInfo = subscriptionInfoUseCase(productId)

        // Grants access when either the store is PROMOTIONAL or the id starts with rc_promo_. With
        // null info, only the id prefix can grant.
        if (subscriptionInfo?.store != Store.PROMOTIONAL && !productId.subscriptionId.startsWith("rc_promo_")) {
            return false
        }

        return true
    }
}
