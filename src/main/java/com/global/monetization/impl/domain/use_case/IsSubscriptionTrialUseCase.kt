/*
 * Reports whether a product's subscription is currently in a trial period.
 */
package com.global.monetization.impl.domain.use_case

import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import com.revenuecat.purchases.PeriodType

class IsSubscriptionTrialUseCase(
    private val subscriptionInfoUseCase: GetSubscriptionInfoUseCase
) {
    suspend operator fun invoke(productId: ProductId): Boolean? {
        // Null means no subscription info was found, so callers can tell "unknown" apart from "not
        // a trial".
        val subscriptionInfo = subscriptionInfoUseCase(productId) ?: return null
        return subscriptionInfo.periodType == PeriodType.TRIAL
    }
}
