/*
 * Turns a launching intent into navigation. An in-app Link attached by this app is navigated to
 * directly. Otherwise a deep-link string is passed through the resolver and its result is
 * navigated to, and resolve failures are reported and logged rather than thrown.
 */
package com.global.deeplinks

import android.content.Context
import android.content.Intent
import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import com.global.logger.api.android_logger.Logger
import java.util.concurrent.CancellationException

internal class DeepLinkHandler(
    private val appContext: Context,
    private val deepLinkResolver: ResolveDeepLink,
    private val navigator: INavigator,
    private val analytics: AnalyticsLogger,
) {
    /**
     * Returns without navigating when the intent is null or carries neither form. An attached Link
     * takes priority over any deep-link string on the same intent.
     */
    suspend fun handle(intent: Intent?) {
        val link = DeepLinkIntentResolver.extractLink(appContext, intent)
        if (link != null) {
            navigator.navigate(link)
            return
        }

        val deepLinkUri = DeepLinkIntentResolver.extractDeepLink(intent)
        if (deepLinkUri.isNullOrBlank()) return
        runCatching { deepLinkResolver(deepLinkUri) }
            .onSuccess {
                LOG.d("Resolved deep link '$deepLinkUri' -> $it")
                navigator.navigate(it)
            }
            .onFailure {
                // runCatching also catches coroutine cancellation, so it is rethrown here to keep
                // cancelling the caller instead of being reported as a resolve failure.
                if (it is CancellationException) throw it
                analytics.logException(it)
                LOG.w("Failed to resolve deep link: $deepLinkUri", it)
            }
    }

    fun hasDeepLink(intent: Intent?): Boolean {
        return DeepLinkIntentResolver.extractDeepLink(intent) != null ||
            DeepLinkIntentResolver.extractLink(appContext, intent) != null
    }

    companion object {
        val LOG = Logger.create(DeepLinkHandler::class)
    }
}
