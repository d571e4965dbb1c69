/*
 * Registers FeaturePage with the screen registry, so each such page is rendered by
 * GenerateModularizedWidget from its URL, name, tab, type, deep link and nonce.
 */
package com.global.layout.views.page

import com.global.navigation.api.ScreenEntries
import com.global.navigation.api.ScreenRegistry

class FeaturesEntries : ScreenEntries {

    override fun ScreenRegistry.register() {
        // Created once, so every FeaturePage shares this same empty metadata map.
        val metadata = emptyMap<String, Any>()
        addEntryProvider(
            clazz = FeaturePage::class,
            metadata = { _: FeaturePage -> metadata },
            content = { observable: FeaturePage ->
                GenerateModularizedWidget(
                    pageUrl = observable.pageUrl,
                    pageName = observable.pageName,
                    tabId = observable.tabId,
                    pageTypeName = observable.pageTypeName,
                    deepLink = observable.deepLink,
                    deepLinkNonce = observable.deepLinkNonce,
                )
            }
        )
    }
}
