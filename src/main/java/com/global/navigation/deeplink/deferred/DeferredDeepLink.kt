package com.global.navigation.deeplink.deferred

import com.global.navigation.deeplink.GlobalDeepLinkResult

/**
 * Reports deep links that opened the app, including ones kept from before installation.
 */
interface DeferredDeepLink {
    fun subscribeForDeepLink(func: (GlobalDeepLinkResult) -> Unit)
}
