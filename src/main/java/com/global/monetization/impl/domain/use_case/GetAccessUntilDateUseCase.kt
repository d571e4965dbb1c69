/*
 * Builds a display string for when a subscription's access ends: day with an English ordinal
 * suffix, then the localized month and year. It returns null when there is no subscription info or
 * no expiry date.
 */
package com.global.monetization.impl.domain.use_case

import com.global.monetization.data.ProductId
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Use case to get formatted access until date for user's subscription
 */
class GetAccessUntilDateUseCase(
    private val getSubscriptionInfoUseCase: GetSubscriptionInfoUseCase
) {

    suspend operator fun invoke(productId: ProductId): String? {
        val subscriptionInfo = getSubscriptionInfoUseCase(productId);

        val expirationDate = subscriptionInfo?.expiresDate ?: return null

        // The calendar day comes from the device's default zone, so it can differ from the UTC day
        // of the expiry instant.
        val date = expirationDate.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // The month name follows the default locale, but the suffix below is always English.
        val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
        val formattedMonthYear = date.format(monthYearFormatter)

        val day = date.dayOfMonth

        // Determine the suffix for the day
        val suffix = when {
            // Days 11, 12 and 13 are caught first so they get "th". Otherwise the last digit
            // decides: 12 gives "th", 22 gives "nd", and 31 gives "st".
            day % 100 in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }

        return "$day$suffix $formattedMonthYear"
    }
}
