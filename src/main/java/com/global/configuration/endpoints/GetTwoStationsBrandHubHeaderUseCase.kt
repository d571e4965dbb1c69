package com.global.configuration.endpoints

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider

/** The value of the TwoStationsBrandHub header: whether the two-stations brand hub is on. */
class GetTwoStationsBrandHubHeaderUseCase(private val featureFlagProvider: FeatureFlagProvider) {

    operator fun invoke(): String = featureFlagProvider.isEnabled(Feature.RIVIERA_BRAND_HUB).toString()
}
