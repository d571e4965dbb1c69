package com.global.layout.domain.use_cases

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider

/**
 * The value of the LinkingToFeaturePageEnabled header sent with page and block requests: whether
 * the BFF may link a podcast episode's show name back to the show's page.
 */
class GetLinkingToFeaturePageEnabledHeaderUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
) {
    operator fun invoke(): String =
        featureFlagProvider.isEnabled(Feature.NAVIGATION_FROM_PODCAST_EPISODE_FLAG).toString()
}
