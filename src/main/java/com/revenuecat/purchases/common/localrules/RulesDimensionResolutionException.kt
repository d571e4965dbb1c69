package com.revenuecat.purchases.common.localrules

/**
 * Failures while resolving dimensions for a call.
 */
sealed class RulesDimensionResolutionException(message: String) : Exception(message) {
    /**
     * A dimension provider failed while collecting.
     */
    data class ProviderFailed(val providerName: String, val reason: String) :
        RulesDimensionResolutionException("dimension provider '$providerName' failed: $reason")

    /**
     * Two dimension sources supplied the same dimension path.
     */
    data class ConflictingDimension(val path: String) :
        RulesDimensionResolutionException("two dimension sources supplied '$path'")

    /**
     * The app user changed while dimensions were being collected.
     */
    class AppUserChanged : RulesDimensionResolutionException(
        "the app user changed while dimensions were being collected",
    )
}
