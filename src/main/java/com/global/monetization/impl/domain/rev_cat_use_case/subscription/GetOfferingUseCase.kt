package com.global.monetization.impl.domain.rev_cat_use_case.subscription

import com.global.analytics.api.AnalyticsLogger
import com.global.error.custom_exceptions.MonetizationException
import com.global.monetization.data.PlacementKey
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.a
import com.revenuecat.purchases.b
import com.revenuecat.purchases.k
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GetOfferingUseCase(
    private val analyticsLogger: AnalyticsLogger,
    private val monetizationAnalytics: MonetizationAnalytics
) {

    /**
     * Throws MonetizationException, after logging it and the paywall failure, when the key is
     * absent; the message lists every available key.
     */
    suspend operator fun invoke(
        offeringKey: String,
        primaryReferrer: String
    ): Offering {
        val offerings = Purchases.sharedInstance.b()
        val requestedOffering = offerings.a()[offeringKey]

        if (requestedOffering == null) {
            val offeringException = MonetizationException(
                "No offering with key $offeringKey in all offerings: ${offerings.a().keys}"
            )
            monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "null_offering")
            analyticsLogger.logException(offeringException)
            throw offeringException
        }
        return requestedOffering
    }

    /**
     * Each callback resumes exactly once: a fetch error and a missing offering both resume with
     * MonetizationException, logged as an unopenable paywall.
     */
    suspend operator fun invoke(
        placementKey: PlacementKey,
        primaryReferrer: String
    ): Offering = suspendCancellableCoroutine { continuation ->
        val placementValue = placementKey.value
        Purchases.sharedInstance.a(
            onError = { error ->
                monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "fetching_offering_failed")
                continuation.resumeWithException(
                    MonetizationException("Unable to get an offering for $placementKey: ${error.message}")
                )
            },
            onSuccess = { offerings ->
                val offering = offerings.b?.let { current ->
                    val placementOffering = current.a()[placementValue]?.let { offerings.b(it) }
                    // Falls back to the current offering only when the placement key is absent; a
                    // listed placement whose id resolves to nothing yields null.
                    val currentOffering = current.a?.let { offerings.b(it) }
                    val offeringsContainsPlacement = current.a().containsKey(placementValue)
                    // Example: placement "home" missing from the map gives the current offering;
                    // present but unresolved gives null.
                    val targetOffering = when {
                        placementOffering != null -> placementOffering
                        !offeringsContainsPlacement -> currentOffering
                        else -> placementOffering
                    }
                    targetOffering?.let {
                        k.a(it, placementValue, offerings.c)
                    }
                }
                if (offering == null) {
                    // Reached when offerings.b is null or no target offering was chosen.
                    val offeringException = MonetizationException(
                        "No offering with placement key: $placementValue found"
                    )
                    monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "null_offering")
                    continuation.resumeWithException(offeringException)
                } else {
                    continuation.resume(offering)
                }
            }
        )
    }
}
