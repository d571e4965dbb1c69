/*
 * Turns a bundle href into a placement key by fetching the bundle, requiring non-blank visibility
 * and placementId, and evaluating the visibility expression. Each failed check and each false
 * visibility result logs an unable-to-open-paywall event with the referrer. Missing fields then
 * throw MappingException. A false visibility only sets shouldBeVisible in the Response.
 */
package com.global.monetization.impl.domain.bundle

import com.global.core.exception.MappingException
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.monetization.data.PlacementKey
import com.global.monetization.impl.domain.MonetizationAnalytics
import com.global.monetization.impl.network.BundleApi

class GetPlacementKeyFromBundleHrefUseCase(
    private val bundleApi: BundleApi,
    private val expressionEvaluator: ExpressionEvaluator,
    private val monetizationAnalytics: MonetizationAnalytics,
) {

    suspend operator fun invoke(href: String, primaryReferrer: String?): Response {
        val bundleResponse = bundleApi.getBundle(href)

        val visibility = bundleResponse.visibility
        // Null, empty or whitespace-only values count as missing. The event is logged before
        // throwing, so the failure is recorded even though callers see only the exception.
        if (visibility.isNullOrBlank()) {
            monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "disabled_visibility")
            throw MappingException("getBundle return null visibility for $href")
        }

        val placementId = bundleResponse.placementId
        if (placementId.isNullOrBlank()) {
            monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "disabled_visibility")
            throw MappingException("getBundle return null placementId for: $href")
        }

        // A false result does not abort. The caller receives shouldBeVisible = false and decides
        // what to do.
        val shouldBeVisible = expressionEvaluator.evaluate(visibility)
        if (!shouldBeVisible) {
            monetizationAnalytics.logUnableOpenPaywall(primaryReferrer, "disabled_visibility")
        }

        return Response(
            placementKey = PlacementKey(placementId),
            itemId = bundleResponse.itemId,
            screenIdentifier = bundleResponse.screenIdentifier,
            shouldBeVisible = shouldBeVisible,
        )
    }

    data class Response(
        val placementKey: PlacementKey,
        val itemId: String?,
        val screenIdentifier: String?,
        val shouldBeVisible: Boolean,
    )
}
