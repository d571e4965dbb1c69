/*
 * Turns a product's subscription expiry timestamp into a display date string, or null when there
 * is no subscription info or expiry date.
 */
package com.global.monetization.impl.domain.use_case

import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class GetSubscriptionExpirationDateUseCase(
    private val subscriptionInfo: GetSubscriptionInfoUseCase,
) {
    /**
     * Converts in the device's default zone, so the calendar day can differ between zones, and the
     * month name follows the default locale.
     */
    suspend operator fun invoke(productId: ProductId): String? {
        return subscriptionInfo(productId)
            ?.expiresDate
            ?.toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDate()
            ?.format(
                DateTimeFormatter.ofPattern(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                )
            )
    }
}
