/*
 * Resolves a RevenueCat offering for a paywall, either by offering key or by placement. Both
 * overloads return the offering or throw a MonetizationException. On every failure they record an
 * unable-to-open-paywall event with the primary referrer and a reason code.
 */
package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.PlacementKey
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.getOfferingsWith
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GetOfferingUseCase(
    private val analyticsLogger: AnalyticsLogger,
    private val monetizationAnalytics: MonetizationAnalytics
) {

    suspend operator fun invoke(
        offeringKey: String,
        primaryReferrer: String?
    ): Offering {
        // All offerings are fetched and the key is looked up locally. A miss is reported with the
        // list of keys that are available.
        val offerings = Purchases.sharedInstance.awaitOfferings()
        val requestedOffering = offerings.all[offeringKey]

        if (requestedOffering == null) {
            val offeringException = MonetizationException(
                "No offering with key $offeringKey in all offerings: ${offerings.all.keys}"
            )
            monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "null_offering")
            analyticsLogger.logException(offeringException)
            throw offeringException
        }
        return requestedOffering
    }

    /**
     * Turns the callback API into a suspend call. Each callback path resumes the continuation
     * once, either with the offering or with an exception.
     */
    suspend operator fun invoke(
        placementKey: PlacementKey,
        primaryReferrer: String?
    ): Offering = suspendCancellableCoroutine { continuation ->
        val placementValue = placementKey.value
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "fetching_offering_failed")
                continuation.resumeWithException(
                    MonetizationException("Unable to get an offering for $placementKey: ${error.message}")
                )
            },
            onSuccess = { offerings ->
                val offering = offerings.getCurrentOfferingForPlacement(placementValue)
                if (offering == null) {
                    // Reached when there are no placements or no target offering was chosen.
                    val offeringException = MonetizationException(
                        "No offering with placement key: $placementValue found"
                    )
                    // This path shares the null_offering reason with the key overload, while a
                    // fetch failure uses fetching_offering_failed. Only the analytics event is
                    // recorded; the exception reaches the caller without going through
                    // analyticsLogger.
                    monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "null_offering")
                    continuation.resumeWithException(offeringException)
                } else {
                    continuation.resume(offering)
                }
            }
        )
    }
}
