/*
 * Adapts the shared AppsFlyer instance's deep-link callback into GlobalDeepLinkResult values and
 * passes each result to the caller's function.
 */
package com.global.navigation.deeplink.deferred

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.global.navigation.deeplink.GlobalDeepLinkResult

class AppsFlyerDeferredDeepLink : DeferredDeepLink {

    private val appsFlyer = AppsFlyerLib.getInstance()

    override fun subscribeForDeepLink(func: (GlobalDeepLinkResult) -> Unit) {
        appsFlyer.subscribeForDeepLink { result ->
            val globalResult = when (result.status) {
                // FOUND keeps the link's value and its deferred flag, and both become null when
                // the result carries no deep link.
                DeepLinkResult.Status.FOUND -> GlobalDeepLinkResult.Found(
                    result.deepLink?.deepLinkValue,
                    result.deepLink?.isDeferred,
                )
                DeepLinkResult.Status.ERROR -> GlobalDeepLinkResult.Error(result.error)
                else -> GlobalDeepLinkResult.NotFound
            }
            func(globalResult)
        }
    }
}
