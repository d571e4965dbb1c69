package com.global.navigation.deeplink

/**
 * The outcome of a (possibly deferred) deep link lookup by the attribution SDK.
 */
sealed class GlobalDeepLinkResult {

    /** [isDeferred] is true when the link was kept from before the app was installed. */
    data class Found(val link: String?, val isDeferred: Boolean?) : GlobalDeepLinkResult()

    data object NotFound : GlobalDeepLinkResult()

    data class Error(val error: Any?) : GlobalDeepLinkResult()
}
