package com.global.navigation.deeplink.deferred

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.global.navigation.deeplink.GlobalDeepLinkResult

class AppsFlyerDeferredDeepLink : DeferredDeepLink {

    private val appsFlyer = AppsFlyerLib.getInstance()

    override fun subscribeForDeepLink(func: (GlobalDeepLinkResult) -> Unit) {
        // Any status other than FOUND, errors included, becomes NotFound; the error is passed
        // separately.
        appsFlyer.subscribeForDeepLink { result ->
            val status =
                if (result.status == DeepLinkResult.Status.FOUND) GlobalDeepLinkResult.Status.Found
                else GlobalDeepLinkResult.Status.NotFound

            val exception = result.error?.let { GlobalDeepLinkResult.DeepLinkException(it) }

            // No deep link when the raw value is missing; a missing click event becomes empty.
            val deepLink = result.deepLink?.rawValue?.let {
                GlobalDeepLinkResult.GlobalDeepLink(it, result.clickEvent.orEmpty())
            }
            func(GlobalDeepLinkResult(status, deepLink, exception))
        }
    }
}
