package com.global.navigation.deeplink

import com.global.core.analytics.data.PrimaryReferrer
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.FeatureLink

/**
 * Builds the link of the BFF feature page at [href], pushed above the current screen.
 */
class MapToFeatureLinkUseCase {

    operator fun invoke(href: String, primaryReferrer: PrimaryReferrer?): FeatureLink =
        FeatureLink(
            dynamicSection = DynamicSection(
                pageType = PageType.FEATURE,
                pageUrl = href,
                pageName = null,
                tabId = null,
                showLogo = false,
            ),
            primaryReferrer = primaryReferrer,
            pushOnStack = true,
        )
}
